/*
 * Binds the keyboard settings screen, whose layout includes an ad shimmer layout with its own
 * binding. mapBindings fills a 31-slot array from the id and include tables, the constructor casts
 * the slots into the fields of SettingsFormBindingBase, and the included binding is linked back to
 * this one. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act here
 * and then on the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tools.stylish.fonts.keyboardtheme.R;
import com.tools.stylish.fonts.keyboardtheme.utils.view.RoundedImageView;
import com.tools.stylish.fonts.keyboardtheme.utils.view.SwitchViewV2;

public final class KeyboardSettingsBinding extends SettingsFormBindingBase {
	public static final ViewDataBinding.IncludedLayouts INCLUDES;

	public static final SparseIntArray VIEW_IDS;

	static {
		// Registers, under index 1, one include of the ads_shimmer_native_small_have_media layout
		// at slot 3; the constructor later reads slot 3 as that layout's binding and slot 1 as a
		// FrameLayout.
		INCLUDES = new ViewDataBinding.IncludedLayouts(31);
		String[] includeLayouts = new String[1];
		includeLayouts[0] = "ads_shimmer_native_small_have_media";
		INCLUDES.setIncludes(1,
				new int[]{3},
				new int[]{R.layout.ads_shimmer_native_small_have_media},
				includeLayouts);
		VIEW_IDS = new SparseIntArray();
		// Slots 4 to 30 come from ids; slots 0 to 3 are the root ConstraintLayout, the two
		// FrameLayouts and the included binding.
		VIEW_IDS.put(R.id.toolbar, 4);
		VIEW_IDS.put(R.id.iv_back, 5);
		VIEW_IDS.put(R.id.tv_title, 6);
		VIEW_IDS.put(R.id.imv_preview, 7);
		VIEW_IDS.put(R.id.tv_test_keyboard, 8);
		VIEW_IDS.put(R.id.view_keyboard, 9);
		VIEW_IDS.put(R.id.ed_test, 10);
		VIEW_IDS.put(R.id.imv_clear_text, 11);
		VIEW_IDS.put(R.id.tv_keyboard_settings, 12);
		VIEW_IDS.put(R.id.view_type_keyboard, 13);
		VIEW_IDS.put(R.id.tv_process_keyboard_size, 14);
		VIEW_IDS.put(R.id.seek_bar_keyboard_size, 15);
		VIEW_IDS.put(R.id.tv_process_font_size, 16);
		VIEW_IDS.put(R.id.seek_bar_font_size, 17);
		VIEW_IDS.put(R.id.tv_process_round_button, 18);
		VIEW_IDS.put(R.id.seek_bar_round_button, 19);
		VIEW_IDS.put(R.id.view_type_sound, 20);
		VIEW_IDS.put(R.id.ln_type_sound, 21);
		VIEW_IDS.put(R.id.tv_sound, 22);
		VIEW_IDS.put(R.id.view_font, 23);
		VIEW_IDS.put(R.id.ln_font, 24);
		VIEW_IDS.put(R.id.tv_font, 25);
		VIEW_IDS.put(R.id.view_key_press, 26);
		VIEW_IDS.put(R.id.sw_view, 27);
		VIEW_IDS.put(R.id.ln_bottom, 28);
		VIEW_IDS.put(R.id.btn_preview, 29);
		VIEW_IDS.put(R.id.btn_apply_now, 30);
	}

	/**
	 * All bits are set, so hasPendingBindings() reports pending work until executeBindings() clears the flags.
	 */
	public long dirtyFlags = -1L;

	public KeyboardSettingsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, INCLUDES, VIEW_IDS));
	}

	/**
	 * Argument order follows the base constructor, not slot order: the first argument is slot 30,
	 * the button at btn_apply_now, and the second is slot 29, btn_preview.
	 */
	private KeyboardSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		super(bindingComponent, root,
				(AppCompatButton) views[30],
				(AppCompatButton) views[29],
				(EditText) views[10],
				(FrameLayout) views[1],
				(FrameLayout) views[2],
				(ImageView) views[11],
				(RoundedImageView) views[7],
				(ImageView) views[5],
				(LinearLayout) views[24],
				(LinearLayout) views[21],
				(AppCompatSeekBar) views[17],
				(AppCompatSeekBar) views[15],
				(AppCompatSeekBar) views[19],
				(AdsShimmerNativeSmallHaveMediaBinding) views[3],
				(SwitchViewV2) views[27],
				(TextView) views[25],
				(TextView) views[16],
				(TextView) views[14],
				(TextView) views[18],
				(TextView) views[22]);
		// Clears the plain tag of both frame fields and, below, of the root ConstraintLayout.
		this.frameStart.setTag(null);
		this.frameEnd.setTag(null);
		ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
		constraintLayout.setTag(null);
		ViewDataBinding includedAd = this.includedAd;
		// The included binding's containingBinding is set only when slot 3 was actually mapped.
		if ( includedAd != null ) {
			includedAd.containingBinding = this;
		}
		// Stores this binding as a keyed tag on the root, where ViewDataBinding.getBinding looks
		// it up.
		root.setTag(R.id.dataBinding, this);
		// Replaces the -1 from the field initializer with 0x2 and also invalidates the included
		// binding.
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized ( this ) {
			this.dirtyFlags = 0;
		}
		// Called after this binding's flags are cleared, so the included layout binds in the same
		// pass.
		this.includedAd.executeBindingsInternal();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized ( this ) {
			if ( (this.dirtyFlags) != 0 ) {
				return true;
			}
		}
		// So the answer is true when either this binding or the included one still has set flags.
		if ( this.includedAd.hasPendingBindings() ) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized ( this ) {
			// Sets only bit 0x2. Then the included binding is marked, and requestRebind() runs last.
			this.dirtyFlags = 0x2;
		}
		this.includedAd.invalidateAll();
		this.requestRebind();
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included binding gets the same owner, so both follow one lifecycle.
		this.includedAd.setLifecycleOwner(lifecycleOwner);
	}
}
