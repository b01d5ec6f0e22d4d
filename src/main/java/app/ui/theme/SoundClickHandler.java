/*
 * Handles a tap on a sound row. Every sound whose path equals the tapped item's path becomes
 * active and the rest become inactive. The path is saved, the list is rebound, and the tapped item
 * is then passed to the adapter's onSoundSelected.
 */
package app.ui.theme;

import android.view.View;

import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils;

import app.model.SoundModel;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SoundClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final SoundListAdapter adapter;
    public final SoundModel item;

    public SoundClickHandler(SoundListAdapter soundListAdapter, SoundModel soundModel) {
        super(1);
        this.adapter = soundListAdapter;
        this.item = soundModel;
    }

    @Override
    public final Unit invoke(View view) {
        String soundPath = this.item.soundPath;
        Iterator it = this.adapter.items.iterator();
        while (it.hasNext()) {
            SoundModel soundModel = (SoundModel) it.next();
            boolean selected = Intrinsics.areEqual(soundModel.soundPath, soundPath);
            if (selected) {
                // Runs once for each matching item. Because the path comes from a list item, at
                // least one match exists while the tapped item is still in the list.
                SharedPreUtils.setPathSound(soundPath);
            }
            soundModel.isActive = selected;
        }
        this.adapter.notifyDataSetChanged();
        this.adapter.onSoundSelected.invoke(this.item);
        return Unit.INSTANCE;
    }
}
