/*
 * Applies a font once it is earned. It selects the font in the adapter and records the font's name
 * as rewarded, so later taps skip the ad and bindData hides the ads label. It then posts true to
 * GlobalApp.adsReady and runs the adapter's onAdsRequested.
 */
package app.ui.theme;

import com.tools.stylish.fonts.keyboardtheme.app.GlobalApp;
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils;

import app.model.FontModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardApplyTask extends Lambda<Unit> implements Function0<Unit> {
    public final FontListAdapter adapter;
    public final FontModel item;

    public RewardApplyTask(FontModel fontModel, FontListAdapter fontListAdapter) {
        super(0);
        this.adapter = fontListAdapter;
        this.item = fontModel;
    }

    @Override
    public final Unit invoke() {
        FontListAdapter.selectFont(this.adapter, this.item.fontPath);
        SharedPreUtils.setDataReward(this.item.fontName);
        GlobalApp.adsReady.postValue(Boolean.TRUE);
        this.adapter.onAdsRequested.invoke();
        return Unit.INSTANCE;
    }
}
