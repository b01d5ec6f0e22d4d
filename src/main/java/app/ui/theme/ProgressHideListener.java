package app.ui.theme;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ThemeItemBinding;

import imageloader.ImageLoadListener;

import tg.l_2;

/**
 * Hides the row's progress bar both when the image arrives and when the load is cleared, so the
 * spinner does not stay after either outcome.
 */
public final class ProgressHideListener implements ImageLoadListener<Drawable> {
    public final ViewDataBinding binding;

    public ProgressHideListener(ViewDataBinding viewDataBinding) {
        this.binding = viewDataBinding;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        View view = ((ThemeItemBinding) this.binding).progressBar;
        l_2.d(view, "binding.progressBar");
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadCleared() {
        View view = ((ThemeItemBinding) this.binding).progressBar;
        l_2.d(view, "binding.progressBar");
        view.setVisibility(View.GONE);
    }
}
