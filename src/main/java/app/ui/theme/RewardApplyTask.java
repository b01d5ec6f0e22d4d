package app.ui.theme;

import com.tools.stylish.fonts.keyboardtheme.app.GlobalApp;
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils;

import app.model.FontModel;

import sg.a_2;

import tg.n_2;

public final class RewardApplyTask extends n_2 implements a_2 {
    public final FontListAdapter adapter;
    public final FontModel item;

    public RewardApplyTask(FontModel fontModel, FontListAdapter fontListAdapter) {
        super(0);
        this.adapter = fontListAdapter;
        this.item = fontModel;
    }

    @Override
    public final Object a() {
        FontListAdapter.selectFont(this.adapter, this.item.fontPath);
        SharedPreUtils.setDataReward(this.item.fontName);
        GlobalApp.adsReady.h(Boolean.TRUE);
        this.adapter.onAdsRequested.a();
        return hg.n_2.a;
    }
}
