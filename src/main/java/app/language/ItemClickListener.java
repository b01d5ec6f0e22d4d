/*
 * Click listener for a whole language row. It passes its captured item to the adapter's
 * onItemClick callback.
 */
package app.language;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
        LanguageItem languageItem = this.item;
        Intrinsics.checkNotNullParameter(languageItem, "$obj");
        // Each row gets its own listener instance, so the item passed here is fixed when the row
        // is bound.
        languageAdapter.onItemClick.invoke(languageItem);
    }
}
