/*
 * Shows a list of font rows mixed with ad rows. Each font row shows a sample in its own asset
 * typeface and an Apply or Used button. Ad rows are filled by the caller through adBinder. An item
 * with fontType 2 becomes view type 2 and uses the ad layout; every other item uses the font
 * layout, so one items list holds both kinds. Tapping Apply runs a RewardAdClickHandler, which
 * either applies a font already unlocked or shows a rewarded ad first. Applying goes through
 * selectFont, which resets every item's isActive flag and rebinds, and bindData then swaps the
 * Used and Apply buttons. The unlocked names kept by SharedPreUtils also decide whether a row's
 * ads label shows.
 */
package app.ui.theme;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.stylish.fonts.keyboardtheme.R;
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils;

import app.databinding.AdContainerBindingBase;
import app.databinding.AbstractApplyItemBinding;

import app.model.FontModel;

import app.ui.BaseAdapter;

import utils.ClickUtils;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FontListAdapter extends BaseAdapter<FontModel> {
    /**
     * Used by the click handler for its toasts and as the activity that shows rewarded ads.
     */
    public final Activity activity;
    /**
     * Called on every ad-row bind with that row's container and its shimmer placeholder, so the
     * caller decides how the ad is loaded and placed.
     */
    public final Function2<? super FrameLayout, ? super ShimmerFrameLayout, Unit> adBinder;
    /**
     * Invoked by RewardAdClickHandler and RewardApplyTask after a font is applied; nothing in this
     * adapter calls it directly.
     */
    public final Function0<Unit> onAdsRequested;

    public FontListAdapter(Activity activity, Function2<? super FrameLayout, ? super ShimmerFrameLayout, Unit> adBinder, Function0<Unit> onAdsRequested) {
        super();
        this.activity = activity;
        this.adBinder = adBinder;
        this.onAdsRequested = onAdsRequested;
    }

    /**
     * Makes every item whose path equals path active and all others inactive. path is stored only if
     * some item matches. With no match, nothing is stored and no row stays active.
     */
    public static void selectFont(FontListAdapter fontListAdapter, String path) {
        Iterator it = fontListAdapter.items.iterator();
        while (it.hasNext()) {
            FontModel fontModel = (FontModel) it.next();
            // Matching is by path, so items that share a path all become active and setPathFont
            // runs once per match. Example: with paths a, b, a and path a, items 0 and 2 end
            // active and setPathFont runs twice.
            boolean selected = Intrinsics.areEqual(fontModel.fontPath, path);
            if (selected) {
                SharedPreUtils.setPathFont(path);
            }
            fontModel.isActive = selected;
        }
        // Rebinds every row, because any row's isActive may have changed, not only the tapped one.
        fontListAdapter.notifyDataSetChanged();
    }

    @Override
    public final void setListener(ViewDataBinding viewDataBinding, Object item, int position) {
        // Ad rows fail this check, so they get no listener; only the Apply button gets a handler,
        // and the Used button is left without one.
        if (viewDataBinding instanceof AbstractApplyItemBinding) {
            FontModel fontModel = (FontModel) item;
            LinearLayout linearLayout = ((AbstractApplyItemBinding) viewDataBinding).applyButton;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.btnApply");
            // A new handler is made on each bind with this row's item, so a recycled view acts on
            // the item it currently shows.
            ClickUtils.setOnClick(linearLayout, new RewardAdClickHandler(fontModel, this));
        }
    }

    @Override
    public final void bindData(ViewDataBinding viewDataBinding, Object item, int position) {
        if (viewDataBinding instanceof AbstractApplyItemBinding) {
            FontModel fontModel = (FontModel) item;
            AbstractApplyItemBinding abstractApplyItemBinding = (AbstractApplyItemBinding) viewDataBinding;
            abstractApplyItemBinding.fontText.setText(fontModel.fontName);
            TextView descriptionText = abstractApplyItemBinding.descriptionText;
            // The typeface is loaded from the app's assets on every bind, using fontPath as the
            // asset name.
            descriptionText.setTypeface(Typeface.createFromAsset(abstractApplyItemBinding.getRoot().getContext().getAssets(), fontModel.fontPath));
            descriptionText.setText(fontModel.fontExample);
            // Exactly one of Used and Apply is shown: Used for the active font, Apply for every
            // other font.
            if (fontModel.isActive) {
                LinearLayout usedButton = abstractApplyItemBinding.usedButton;
                Intrinsics.checkNotNullExpressionValue(usedButton, "binding.btnUsed");
                ClickUtils.show(usedButton);
                LinearLayout applyButton = abstractApplyItemBinding.applyButton;
                Intrinsics.checkNotNullExpressionValue(applyButton, "binding.btnApply");
                ClickUtils.hide(applyButton);
            } else {
                LinearLayout usedButton = abstractApplyItemBinding.usedButton;
                Intrinsics.checkNotNullExpressionValue(usedButton, "binding.btnUsed");
                ClickUtils.hide(usedButton);
                LinearLayout applyButton = abstractApplyItemBinding.applyButton;
                Intrinsics.checkNotNullExpressionValue(applyButton, "binding.btnApply");
                ClickUtils.show(applyButton);
            }
            // The ads label marks fonts that are not yet unlocked. Names saved by setDataReward
            // hide it. Unlock is checked by fontName, while selection goes by fontPath.
            if (SharedPreUtils.getDataReward().contains(fontModel.fontName)) {
                TextView adsText = abstractApplyItemBinding.adsText;
                Intrinsics.checkNotNullExpressionValue(adsText, "binding.tvAds");
                ClickUtils.hide(adsText);
            } else {
                TextView adsText = abstractApplyItemBinding.adsText;
                Intrinsics.checkNotNullExpressionValue(adsText, "binding.tvAds");
                ClickUtils.show(adsText);
            }
        }
        // Runs each time an ad row is bound, including when a recycled ad row scrolls back into
        // view, so adBinder is called again each time.
        if (viewDataBinding instanceof AdContainerBindingBase) {
            AdContainerBindingBase adContainerBindingBase = (AdContainerBindingBase) viewDataBinding;
            Function2<? super FrameLayout, ? super ShimmerFrameLayout, Unit> binder = this.adBinder;
            FrameLayout frameLayout = adContainerBindingBase.frameRoot;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.frAds");
            ShimmerFrameLayout shimmerFrameLayout = adContainerBindingBase.includedAd.shimmerNativeLarge;
            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "binding.shimmerAds.shimmerNativeLarge");
            binder.invoke(frameLayout, shimmerFrameLayout);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: fontType 2 gives view type 2 and the ad layout, while fontType 0 or 1 gives
        // view type 1 and the font layout.
        return ((FontModel) this.items.get(position)).fontType != 2 ? 1 : 2;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_font;
    }

    @Override
    public final BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Both layouts are inflated with no parent and attachToRoot false, so the layout params on
        // each root view in XML are not applied against the list.
        if (viewType == 2) {
            AdContainerBindingBase adsBinding = (AdContainerBindingBase) androidx.databinding.DataBindingUtil.bind(null,
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ads, null, false),
                    R.layout.item_ads);
            Intrinsics.checkNotNullExpressionValue(adsBinding, "inflate(LayoutInflater.from(parent.context))");
            return new BaseAdapter.ViewHolder(adsBinding);
        }
        AbstractApplyItemBinding fontBinding = (AbstractApplyItemBinding) androidx.databinding.DataBindingUtil.bind(null,
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_font, null, false),
                R.layout.item_font);
        Intrinsics.checkNotNullExpressionValue(fontBinding, "inflate(LayoutInflater.from(parent.context))");
        return new BaseAdapter.ViewHolder(fontBinding);
    }
}
