/*
 * Click listener for a row's checkbox. It forwards to the same onItemClick callback as the row
 * listener, so both taps behave alike.
 */
package app.language;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageItem item;

    public ItemSelectListener(LanguageAdapter languageAdapter, LanguageItem languageItem) {
        this.adapter = languageAdapter;
        this.item = languageItem;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter languageAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
        LanguageItem languageItem = this.item;
        Intrinsics.checkNotNullParameter(languageItem, "$obj");
        // Tapping the checkbox and tapping the row both report the same item.
        languageAdapter.onItemClick.invoke(languageItem);
    }
}
