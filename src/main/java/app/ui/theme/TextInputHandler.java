package app.ui.theme;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ThemeItemBinding;

import app.model.ThemePreviewModel;

import sg.l_2;
import sg.p_2;

import tg.n_2;

public final class TextInputHandler extends n_2 implements l_2 {
    public final ThemeAdapter owner;
    public final ThemePreviewModel item;
    public final ViewDataBinding binding;

    public TextInputHandler(ThemeAdapter themeAdapter, ThemePreviewModel themePreviewModel, ViewDataBinding viewDataBinding) {
        super(1);
        this.owner = themeAdapter;
        this.item = themePreviewModel;
        this.binding = viewDataBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        p_2 callback = this.owner.onThemeSelected;
        ThemePreviewModel themePreviewModel = this.item;
        String title = ((ThemeItemBinding) this.binding).titleText.getText().toString();
        callback.f(themePreviewModel, title);
        return hg.n_2.a;
    }
}
