package app.ui.theme;

import android.view.View;

import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils;

import app.model.SoundModel;

import java.util.Iterator;

import sg.l_2;

import tg.n_2;

public final class SoundClickHandler extends n_2 implements l_2 {
    public final SoundListAdapter adapter;
    public final SoundModel item;

    public SoundClickHandler(SoundListAdapter soundListAdapter, SoundModel soundModel) {
        super(1);
        this.adapter = soundListAdapter;
        this.item = soundModel;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        String soundPath = this.item.soundPath;
        Iterator it = this.adapter.items.iterator();
        while (it.hasNext()) {
            SoundModel soundModel = (SoundModel) it.next();
            // Items are matched by path, so items sharing the tapped path all turn active.
            boolean selected = tg.l_2.a(soundModel.soundPath, soundPath);
            if (selected) {
                SharedPreUtils.setPathSound(soundPath);
            }
            soundModel.isActive = selected;
        }
        this.adapter.notifyDataSetChanged();
        this.adapter.onSoundSelected.invoke(this.item);
        return hg.n_2.a;
    }
}
