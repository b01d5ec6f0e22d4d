/*
 * Moves the keyboard service's emoji pager by a fixed step on each click. The step is set at
 * construction and may be negative.
 */
package dispatch;

import android.view.View;

import com.tools.stylish.fonts.keyboardtheme.service.KeyboardImeiService;

/**
 * Turns the keyboard's emoji panel by the given number of pages: 1 is the next page.
 */
public class PageTurnClickListener implements View.OnClickListener {
    private final KeyboardImeiService service;
    private final int pages;

    public PageTurnClickListener(KeyboardImeiService service, int pages) {
        this.service = service;
        this.pages = pages;
    }

    @Override
    public void onClick(View view) {
        // The move is relative to the page shown now: from page 2, a step of 1 goes to page 3 and
        // a step of -1 goes to page 1.
        service.emojiPager.setCurrentItem(service.emojiPager.getCurrentItem() + pages);
    }
}
