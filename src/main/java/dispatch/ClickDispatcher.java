package dispatch;

import android.view.View;

import com.tools.stylish.fonts.keyboardtheme.service.KeyboardImeiService;

/**
 * Turns the keyboard's emoji panel by the given number of pages: 1 is the next page.
 */
public class ClickDispatcher implements View.OnClickListener {
    private final Object target;
    private final int pages;

    public ClickDispatcher(Object target, int pages) {
        this.target = target;
        this.pages = pages;
    }

    @Override
    public void onClick(View view) {
        KeyboardImeiService service = (KeyboardImeiService) target;
        service.emojiPager.setCurrentItem(service.emojiPager.getCurrentItem() + pages);
    }
}
