/*
 * RecyclerView adapter for the language list, inflating item_language rows. bindData fills each
 * row with the flag image, title and checked state. setListener attaches row and checkbox
 * listeners, which both report the item through onItemClick, so selection logic stays with the
 * caller.
 */
package app.language;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.tools.stylish.fonts.keyboardtheme.R;

import app.databinding.AbstractLanguageItemBinding;

import app.ui.BaseAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends BaseAdapter<LanguageItem> {
    /**
     * Called with the tapped item from both the row listener and the checkbox listener.
     */
    public final Function1<LanguageItem, Unit> onItemClick;
    public final Activity hostActivity;

    public LanguageAdapter(Activity activity, Function1<LanguageItem, Unit> onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.hostActivity = activity;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_language;
    }

    @Override
    public final void setListener(ViewDataBinding binding, Object data, final int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter((LanguageItem) data, "obj");
        // Bindings of any other type are left without listeners.
        if (binding instanceof AbstractLanguageItemBinding) {
            AbstractLanguageItemBinding bindingItem = (AbstractLanguageItemBinding) binding;
            bindingItem.getRoot().setOnClickListener(new ItemClickListener(this, (LanguageItem) data));
            bindingItem.checkBox.setOnClickListener(new ItemSelectListener(this, (LanguageItem) data));
        }
    }

    @Override
    public final void bindData(ViewDataBinding binding, Object item, final int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter((LanguageItem) item, "item");
        if (binding instanceof AbstractLanguageItemBinding) {
            Context context = this.context;
            // Without a context, Glide and the color lookup cannot run, so the row is left
            // unbound.
            if (context != null) {
                AbstractLanguageItemBinding bindingItem = (AbstractLanguageItemBinding) binding;
                // Glide loads the image asynchronously into the view. Rows reused by the list get
                // the new item's image on each bind.
                Glide.with(context).load(((LanguageItem) item).imageUrl).into(bindingItem.languageImage);
                bindingItem.languageImage.setBorderColor(ContextCompat.getColor(context, R.color.color_9E9E9E));
                bindingItem.titleText.setText(((LanguageItem) item).title);
                // The checkbox only mirrors the item's selected flag. Changing the selection means
                // updating the items and rebinding.
                bindingItem.checkBox.setChecked(((LanguageItem) item).selected);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Counts the adapter's own items list.
        return items.size();
    }
}
