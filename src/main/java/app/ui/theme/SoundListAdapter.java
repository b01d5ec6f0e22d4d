/*
 * Lists sounds, with a tick icon on the active one and a numbered caption based on row position.
 * The whole row is the click target. Its SoundClickHandler does the selection and reports the
 * chosen item through onSoundSelected.
 */
package app.ui.theme;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tools.stylish.fonts.keyboardtheme.R;

import app.databinding.SoundItemBinding;

import app.model.SoundModel;

import app.ui.BaseAdapter;

import utils.ClickUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SoundListAdapter extends BaseAdapter<SoundModel> {
    /**
     * Receives the tapped item after the list's active flags have been updated and rebound.
     */
    public final Function1<? super SoundModel, Unit> onSoundSelected;

    public SoundListAdapter(Function1<? super SoundModel, Unit> onSoundSelected) {
        this.onSoundSelected = onSoundSelected;
    }

    @Override
    public final void setListener(ViewDataBinding viewDataBinding, Object item, int position) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        if (viewDataBinding instanceof SoundItemBinding) {
            SoundModel soundModel = (SoundModel) item;
            View view = ((SoundItemBinding) viewDataBinding).getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            // A handler is made on each bind with this row's item, so a recycled row acts on the
            // item it now shows.
            ClickUtils.setOnClick(view, new SoundClickHandler(this, soundModel));
        }
    }

    @Override
    public final void bindData(ViewDataBinding viewDataBinding, Object item, int adapterPosition) {
        SoundItemBinding soundItemBinding;
        int iconRes;
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        if (viewDataBinding instanceof SoundItemBinding) {
            SoundModel soundModel = (SoundModel) item;
            SoundItemBinding itemBinding = (SoundItemBinding) viewDataBinding;
            itemBinding.nameText.setText(soundModel.soundName);
            ImageView imageView = itemBinding.iconView;
            // The icon shows isActive as last set by SoundClickHandler.
            if (soundModel.isActive) {
                soundItemBinding = (SoundItemBinding) viewDataBinding;
                iconRes = R.drawable.ic_tick_active;
            } else {
                soundItemBinding = (SoundItemBinding) viewDataBinding;
                iconRes = R.drawable.ic_tick_normal;
            }
            imageView.setImageResource(iconRes);
            // The caption depends on position, not on the item. Position 0 shows the no-sound
            // notice, and any other position n fills default_sound_audio with n. Example: the row
            // at position 3 is formatted with 3.
            if (adapterPosition == 0) {
                soundItemBinding.numberText.setText(R.string.you_will_receive_a_notification_with_no_sound);
            } else {
                soundItemBinding.numberText.setText(((SoundItemBinding) viewDataBinding).getRoot().getContext().getString(R.string.default_sound_audio, new Object[]{Integer.valueOf(adapterPosition)}));
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_sound;
    }
}
