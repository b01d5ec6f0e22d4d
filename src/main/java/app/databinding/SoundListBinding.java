/*
 * Binds the sound list screen, whose layout includes an ad shimmer layout with its own binding.
 * mapBindings fills an eight-slot array from the id and include tables; slot 1 is the FrameLayout
 * kept as rootLayout, slot 2 the included ad binding, and slots 4, 6 and 7 the back image,
 * RecyclerView and ProgressBar. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each also reach the ad binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.stylish.fonts.keyboardtheme.R;

public final class SoundListBinding extends AbstractSoundListBinding {
	public static final ViewDataBinding.IncludedLayouts INCLUDES;

	public static final SparseIntArray VIEW_IDS;

	static {
		// Registers, under index 1, one include of the ads_shimmer_native_home layout at slot 2,
		// which the constructor reads as an AbstractNativeAdBinding.
		INCLUDES = new ViewDataBinding.IncludedLayouts(8);
		String[] includeLayouts = new String[1];
		includeLayouts[0] = "ads_shimmer_native_home";
		INCLUDES.setIncludes(1,
				new int[]{2},
				new int[]{R.layout.ads_shimmer_native_home},
				includeLayouts);
		// Ids fill slots 3 to 7, giving the array size 8 together with slots 0 to 2 above.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.toolbar, 3);
		VIEW_IDS.put(R.id.iv_back, 4);
		VIEW_IDS.put(R.id.tv_title, 5);
		VIEW_IDS.put(R.id.rcl_sound, 6);
		VIEW_IDS.put(com.tools.stylish.fonts.keyboardtheme.R.id.progress_bar, 7);
	}

	public long dirtyFlags = -1L;

	public SoundListBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
	}

	private SoundListBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		super(bindingComponent, root,
				(FrameLayout) views[1],
				(ImageView) views[4],
				(ProgressBar) views[7],
				(RecyclerView) views[6],
				(AbstractNativeAdBinding) views[2]);
		this.rootLayout.setTag(null);
		ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
		constraintLayout.setTag(null);
		ViewDataBinding includedAd = this.adLayout;
		// adLayout's containingBinding is set only when slot 2 was actually mapped.
		if ( includedAd != null ) {
			includedAd.containingBinding = this;
		}
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized ( this ) {
			this.dirtyFlags = 0;
		}
		// Runs after this binding's flags are cleared, so the ad layout binds in the same pass.
		this.adLayout.executeBindingsInternal();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized ( this ) {
			if ( (this.dirtyFlags) != 0 ) {
				return true;
			}
		}
		// True also when only the ad binding still has set flags.
		if ( this.adLayout.hasPendingBindings() ) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized ( this ) {
			// Sets only bit 0x2. Then adLayout is marked, and requestRebind() runs last.
			this.dirtyFlags = 0x2;
		}
		this.adLayout.invalidateAll();
		this.requestRebind();
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the same owner to the ad binding.
		this.adLayout.setLifecycleOwner(lifecycleOwner);
	}
}
