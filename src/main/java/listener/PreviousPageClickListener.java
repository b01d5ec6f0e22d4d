/*
 * Steps the keyboard service's emoji pager back one page from the page it shows now, so page 3
 * becomes page 2.
 */
package listener;

import android.view.View;

import com.tools.stylish.fonts.keyboardtheme.service.KeyboardImeiService;

/**
 * Turns the emoji panel to its previous page.
 */
public class PreviousPageClickListener implements View.OnClickListener {
    private final KeyboardImeiService service;

    public PreviousPageClickListener(KeyboardImeiService service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        service.emojiPager.setCurrentItem(service.emojiPager.getCurrentItem() - 1);
    }
}
