/*
 * Shows a list of ThemePreviewModel entries that mixes theme preview rows with ad rows, chosen by
 * each model's themeType. getItemViewType maps a model to view type 2 (ad) or 1 (theme).
 * onCreateViewHolder inflates the matching layout for that type. bindData then fills whichever
 * binding it receives, loading the preview image with Glide or handing the ad container to
 * shimmerBinder. Only theme rows get a click handler, a ThemeClickHandler built from this adapter,
 * the row's model and its binding.
 */
package app.ui.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.tools.stylish.fonts.keyboardtheme.R;

import app.databinding.AdContainerBindingBase;
import app.databinding.ThemeItemBinding;
import app.model.ThemePreviewModel;
import app.ui.BaseAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import utils.ClickUtils;

public final class ThemeAdapter extends BaseAdapter<ThemePreviewModel> {

    /**
     * Called on every ad-row bind with the row's frame and its shimmer view, so the ad content is
     * supplied from outside this adapter.
     */
    public final Function2<? super FrameLayout, ? super ShimmerFrameLayout, Unit> shimmerBinder;
    /**
     * Callback taking a theme model and a string; it is public so code outside the adapter can
     * reach it.
     */
    public final Function2<? super ThemePreviewModel, ? super String, Unit> onThemeSelected;

    public ThemeAdapter(
            Function2<? super FrameLayout, ? super ShimmerFrameLayout, Unit> shimmerBinder,
            Function2<? super ThemePreviewModel, ? super String, Unit> onThemeSelected
    ) {
        this.shimmerBinder = shimmerBinder;
        this.onThemeSelected = onThemeSelected;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_theme_preview;
    }

    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseAdapter.ViewHolder holder;

        // Type 2 comes from getItemViewType for themeType 2. Any other type, including unexpected
        // values, falls through to the theme preview layout.
        if (viewType == 2) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The view is inflated without a parent, so the parent's layout params are not applied
            // at inflation time.
            AdContainerBindingBase binding =
                    (AdContainerBindingBase) androidx.databinding.DataBindingUtil.bind(
                            null, inflater.inflate(R.layout.item_ads, null, false), R.layout.item_ads);
            holder = new BaseAdapter.ViewHolder(binding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ThemeItemBinding binding =
                    (ThemeItemBinding) androidx.databinding.DataBindingUtil.bind(
                            null, inflater.inflate(R.layout.item_theme_preview, null, false),
                            R.layout.item_theme_preview);
            holder = new BaseAdapter.ViewHolder(binding);
        }

        return holder;
    }

    @Override
    public void bindData(
            ViewDataBinding binding, Object item, int position) {

        // The cast runs before the binding checks, so every item, ad rows included, must be a
        // ThemePreviewModel.
        final ThemePreviewModel itemPre = (ThemePreviewModel) item;

        if (binding instanceof ThemeItemBinding) {
            ThemeItemBinding imageBinding = (ThemeItemBinding) binding;

            Context context = imageBinding.getRoot().getContext();
            // Glide loads pathPreview into themeImage, and ProgressHideListener receives the whole
            // binding for this row.
            Glide.with(context)
                    .load(itemPre.pathPreview)
                    .listener(new ProgressHideListener(imageBinding))
                    .into(imageBinding.themeImage);

            imageBinding.titleText.setText(itemPre.themeName);

            // Logic Apply: Nếu model báo true -> Hiện biểu tượng đã áp dụng
            if (Boolean.TRUE.equals(itemPre.isSelected)) {
                imageBinding.appliedIcon.setVisibility(View.VISIBLE);
            } else {
                imageBinding.appliedIcon.setVisibility(View.GONE);
            }
        }

        // This check is separate from the theme check above, so a binding is handled by whichever
        // branch its type matches.
        if (binding instanceof AdContainerBindingBase) {
            AdContainerBindingBase adBinding = (AdContainerBindingBase) binding;
            FrameLayout frameLayout = adBinding.frameRoot;
            ShimmerFrameLayout shimmerAds = adBinding.includedAd.shimmerNativeLarge;
            this.shimmerBinder.invoke(frameLayout, shimmerAds);
        }
    }

    @Override
    public void setListener(
            ViewDataBinding binding, Object item, int position) {

        final ThemePreviewModel theme = (ThemePreviewModel) item;

        if (binding instanceof ThemeItemBinding) {
            // Only the preview image is clickable, not the whole row.
            ShapeableImageView shapeableImageView =
                    ((ThemeItemBinding) binding).themeImage;
            ClickUtils.setOnClick(
                    shapeableImageView, new ThemeClickHandler(this, theme, binding));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: themeType 2 gives view type 2 (ad layout), while themeType 0 or 1 gives view
        // type 1.
        return ((ThemePreviewModel) this.items.get(position)).themeType != 2
                ? 1
                : 2;
    }
}
