/*
 * Handles a click on one row of the theme list. It keeps the adapter, the row's model and the
 * row's binding. On a click it passes the model and the row's title to the adapter's
 * onThemeSelected callback. The title is read from the view when the click happens, so it is
 * whatever the row shows at that moment.
 */
package app.ui.theme;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ThemeItemBinding;

import app.model.ThemePreviewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThemeClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final ThemeAdapter owner;
    public final ThemePreviewModel item;
    public final ViewDataBinding binding;

    public ThemeClickHandler(ThemeAdapter themeAdapter, ThemePreviewModel themePreviewModel, ViewDataBinding viewDataBinding) {
        // The arity of 1 matches the single View parameter of invoke.
        super(1);
        this.owner = themeAdapter;
        this.item = themePreviewModel;
        this.binding = viewDataBinding;
    }

    @Override
    public final Unit invoke(View view) {
        Function2<? super ThemePreviewModel, ? super String, Unit> callback = this.owner.onThemeSelected;
        ThemePreviewModel themePreviewModel = this.item;
        // The binding must be a ThemeItemBinding, or the cast throws ClassCastException.
        String title = ((ThemeItemBinding) this.binding).titleText.getText().toString();
        callback.invoke(themePreviewModel, title);
        return Unit.INSTANCE;
    }
}
