/*
 * A Glide request listener for a theme row that hides the row's progress bar once its image
 * finishes loading, whether the load succeeded or failed. Both callbacks return false, so Glide
 * still sets the loaded image or the error drawable on the target itself.
 */
package app.ui.theme;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ThemeItemBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressHideListener implements RequestListener<Drawable> {
    /**
     * Stored as a general binding and cast to ThemeItemBinding in each callback; any other binding
     * type throws ClassCastException there.
     */
    public final ViewDataBinding binding;

    public ProgressHideListener(ViewDataBinding viewDataBinding) {
        this.binding = viewDataBinding;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        View view = ((ThemeItemBinding) this.binding).progressBar;
        Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
        view.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        View view = ((ThemeItemBinding) this.binding).progressBar;
        Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
        view.setVisibility(View.GONE);
        return false;
    }
}
