package app.language;

import android.view.View;

/**
 * A row tap passes its bound item to the adapter's onItemClick. This is the same action as the
 * check box listener.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageItem item;

    public ItemClickListener(LanguageAdapter languageAdapter, LanguageItem languageItem) {
        this.adapter = languageAdapter;
        this.item = languageItem;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter languageAdapter = this.adapter;
        tg.l_2.e(languageAdapter, "this$0");
        LanguageItem obj = this.item;
        tg.l_2.e(obj, "$obj");
        languageAdapter.onItemClick.invoke(obj);
    }
}
