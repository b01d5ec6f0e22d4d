package app.language;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.tools.stylish.fonts.keyboardtheme.R;

import app.databinding.AbstractLanguageItemBinding;

import hg.n_2;
import app.ui.BaseAdapter;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lists LanguageItem rows. Taps on a row or its check box both go to onItemClick, which decides
 * the selection.
 */
public final class LanguageAdapter extends BaseAdapter {
    public final sg.l_2<LanguageItem, n_2> onItemClick;
    public final Activity hostActivity;

    public LanguageAdapter(Activity activity, sg.l_2<LanguageItem, n_2> onItemClick) {
        super();
        tg.l_2.e(activity, "activity");
        this.hostActivity = activity;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_language;
    }

    @Override
    public final void bindListeners(ViewDataBinding binding, Object data, final int i) {
        tg.l_2.e(binding, "binding");
        tg.l_2.e((LanguageItem) data, "obj");
        // Bindings of any other type get no listeners and stay inert.
        if (binding instanceof AbstractLanguageItemBinding) {
            AbstractLanguageItemBinding bindingItem = (AbstractLanguageItemBinding) binding;
            bindingItem.d.setOnClickListener(new ItemClickListener(this, (LanguageItem) data));
            bindingItem.checkBox.setOnClickListener(new ItemSelectListener(this, (LanguageItem) data));
        }
    }

    @Override
    public final void bindData(ViewDataBinding binding, Object item, final int i) {
        tg.l_2.e(binding, "binding");
        tg.l_2.e((LanguageItem) item, "item");
        if (binding instanceof AbstractLanguageItemBinding) {
            Context context = this.context;
            // Without a context nothing is bound, so the row keeps its previous image, title and
            // check state.
            if (context != null) {
                RequestManager requestManager = Glide.b(context).b(context);
                requestManager.getClass();
                RequestBuilder requestBuilder = new RequestBuilder(requestManager.c, requestManager, Drawable.class, requestManager.d);
                g5.a_2 request = requestBuilder.C(((LanguageItem) item).imageUrl);
                Context context2 = requestBuilder.C;
                RequestBuilder signed = (RequestBuilder) request.r(context2.getTheme());

                PackageInfo packageInfo;
                // The key is cached per package name in a process-wide map, so package info is
                // read at most once per package.
                ConcurrentHashMap concurrentHashMap = j5.b_2.a;
                String packageName = context2.getPackageName();
                p4.f_2 key = (p4.f_2) concurrentHashMap.get(packageName);
                if (key == null) {
                    try {
                        Context startingContext = context2;
                        PackageManager pm = startingContext.getPackageManager();
                        packageInfo = pm.getPackageInfo(startingContext.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("AppVersionSignature", "Cannot resolve info for" + context2.getPackageName(), e);
                        packageInfo = null;
                    }
                    // When package info cannot be read, a random value stands in. Because it is
                    // cached, it stays fixed for the rest of the process.
                    String versionCode = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                    j5.d_2 versionKey = new j5.d_2(versionCode);
                    // If two binds race, putIfAbsent keeps the first stored key and the other bind
                    // uses that one.
                    key = (p4.f_2) concurrentHashMap.putIfAbsent(packageName, versionKey);
                    if (key == null) {
                        key = versionKey;
                    }
                }
                // 0x30 is Configuration.UI_MODE_NIGHT_MASK, so only the night-mode bits are passed
                // on, e.g. 0x20 in night mode and 0x10 in day mode.
                int i2 = context2.getResources().getConfiguration().uiMode & 0x30;
                RequestBuilder signatureModel = (RequestBuilder) signed.p(new j5.a_2(i2, key));
                AbstractLanguageItemBinding bindingItem = (AbstractLanguageItemBinding) binding;
                signatureModel.z(bindingItem.languageImage);
                bindingItem.languageImage.setBorderColor(h0.a_2.b(context, R.color.color_9E9E9E));
                bindingItem.titleText.setText(((LanguageItem) item).title);
                // The checked state comes from the item, so a selection change shows only after
                // the row is bound again.
                bindingItem.checkBox.setChecked(((LanguageItem) item).selected);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
