/*
 * Resolves data-binding classes for the app's layouts. A static table maps each layout resource id
 * to a local index from 1 to 31. getDataBinder looks up that index, checks that the view's tag
 * equals "layout/<layout name>_0", and constructs the binding class paired with that layout. A
 * layout missing from the table gives null. A layout found in the table whose view has no tag, or
 * a different tag, throws. collectDependencies adds the mapper from the androidx base adapters
 * library as the one dependency.
 */
package com.tools.stylish.fonts.keyboardtheme;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.MainTabsBindingImpl;
import app.databinding.ThemeItemBindingImpl;
import app.databinding.RateDialogBindingImpl;
import app.databinding.TypeItemBindingImpl;
import app.databinding.HomeLayoutBindingImpl;
import app.databinding.OkDialogBindingImpl;
import app.databinding.OnboardingBindingImpl;
import app.databinding.SettingsButtonBinding;
import app.databinding.ChatBinding;
import app.databinding.NativeAdContentBinding;
import app.databinding.KeyboardHomeBinding;
import app.databinding.KeyboardDownloadedBinding;
import app.databinding.KeyboardSettingsBinding;
import app.databinding.AdPlayerBinding;
import app.databinding.SettingsListBinding;
import app.databinding.SmallAdBinding;
import app.databinding.PermissionBindingImpl;
import app.databinding.SoundListBinding;
import app.databinding.NativeAdBinding;
import app.databinding.ApplyItemBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.GuideItemBinding;
import app.databinding.ReceiverBinding;
import app.databinding.ItemSendMessagesBinding;
import app.databinding.ItemSoundBinding;
import app.databinding.ShimmerHomeBinding;
import app.databinding.AdsShimmerNativePermissionBinding;
import app.databinding.AdsShimmerNativeSmallHaveMediaBinding;
import app.databinding.LanguageLayoutBindingImpl;
import app.databinding.FontListBindingImpl;
import app.databinding.TypeFontBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding class names do not follow layout names here; for example activity_splash maps to
 * AdPlayerBinding and activity_preview to ChatBinding, so each pairing has to be read from the
 * switch in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local indices used by getDataBinder.
    public static final SparseIntArray layoutIds;

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The list has exactly one entry, the base adapters mapper, which the data binding
        // framework can consult alongside this one.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    static {
        // Capacity 31 matches the 31 entries below. Indices start at 1 because SparseIntArray.get
        // returns 0 for a missing key, and getDataBinder treats any value of 0 or less as an
        // unknown layout.
        SparseIntArray sparseIntArray = new SparseIntArray(31);
        layoutIds = sparseIntArray;
        // Written through the local variable, which refers to the same array as layoutIds; each
        // later put goes through the field.
        sparseIntArray.put(R.layout.activity_language, 1);
        layoutIds.put(R.layout.activity_main, 2);
        layoutIds.put(R.layout.activity_onboarding, 3);
        layoutIds.put(R.layout.activity_permission, 4);
        layoutIds.put(R.layout.activity_preview, 5);
        layoutIds.put(R.layout.activity_splash, 6);
        layoutIds.put(R.layout.activity_test_keyboard, 7);
        layoutIds.put(R.layout.activity_type_font, 8);
        layoutIds.put(R.layout.activity_type_sound, 9);
        layoutIds.put(R.layout.ads_shimmer_native_home, 10);
        layoutIds.put(R.layout.ads_shimmer_native_large, 11);
        layoutIds.put(R.layout.ads_shimmer_native_permission, 12);
        layoutIds.put(R.layout.ads_shimmer_native_small_have_media, 13);
        layoutIds.put(R.layout.bottom_bar_app, 14);
        layoutIds.put(R.layout.dialog_rate_app, 15);
        layoutIds.put(R.layout.fragment_font, 16);
        layoutIds.put(R.layout.fragment_home, 17);
        layoutIds.put(R.layout.fragment_keyboard, 18);
        layoutIds.put(R.layout.fragment_settings, 19);
        layoutIds.put(R.layout.item_ads, 20);
        layoutIds.put(R.layout.item_font, 21);
        layoutIds.put(R.layout.item_language, 22);
        layoutIds.put(R.layout.item_on_boarding, 23);
        layoutIds.put(R.layout.item_receive_messages, 24);
        layoutIds.put(R.layout.item_send_messages, 25);
        layoutIds.put(R.layout.item_sound, 26);
        layoutIds.put(R.layout.item_theme_preview, 27);
        layoutIds.put(R.layout.item_type_theme, 28);
        layoutIds.put(R.layout.layout_dialog_apply_theme_success, 29);
        layoutIds.put(R.layout.layout_dialog_permission, 30);
        // Adding a layout needs both a put with the next index, 32, and a matching case in
        // getDataBinder; with only the put, the lookup lands on the default branch and returns
        // null.
        layoutIds.put(R.layout.shimmer_ads_small, 31);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id absent from the table reads as 0, so layouts this mapper does not know
        // return null here before the view's tag is looked at.
        int localLayoutId = layoutIds.get(layoutId);
        if (localLayoutId <= 0) {
            return null;
        }
        // The tag is checked only after the layout is known, so an untagged view throws a
        // RuntimeException for this app's layouts but gives null for any other layout.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only the "_0" tag variant of its layout. For example,
        // R.layout.item_sound maps to 26, the tag must equal "layout/item_sound_0", and an
        // ItemSoundBinding is returned; any other tag throws an IllegalArgumentException that
        // names the layout and the tag it received.
        switch (localLayoutId) {
            case 1:
                if ("layout/activity_language_0".equals(tag)) {
                    return new LanguageLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_main_0".equals(tag)) {
                    return new HomeLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_onboarding_0".equals(tag)) {
                    return new OnboardingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_permission_0".equals(tag)) {
                    return new PermissionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_preview_0".equals(tag)) {
                    return new ChatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_splash_0".equals(tag)) {
                    // The splash layout is paired with AdPlayerBinding, not with a class named
                    // after the splash screen.
                    return new AdPlayerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_test_keyboard_0".equals(tag)) {
                    // activity_test_keyboard builds a KeyboardSettingsBinding; fragment_settings,
                    // case 19, builds a SettingsListBinding.
                    return new KeyboardSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test_keyboard is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_type_font_0".equals(tag)) {
                    return new TypeFontBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_type_font is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_type_sound_0".equals(tag)) {
                    return new SoundListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_type_sound is invalid. Received: " + tag);
            case 10:
                if ("layout/ads_shimmer_native_home_0".equals(tag)) {
                    // ads_shimmer_native_home builds a NativeAdBinding, while
                    // ads_shimmer_native_large in the next case builds a ShimmerHomeBinding.
                    return new NativeAdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ads_shimmer_native_home is invalid. Received: " + tag);
            case 11:
                if ("layout/ads_shimmer_native_large_0".equals(tag)) {
                    return new ShimmerHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ads_shimmer_native_large is invalid. Received: " + tag);
            case 12:
                if ("layout/ads_shimmer_native_permission_0".equals(tag)) {
                    return new AdsShimmerNativePermissionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ads_shimmer_native_permission is invalid. Received: " + tag);
            case 13:
                if ("layout/ads_shimmer_native_small_have_media_0".equals(tag)) {
                    return new AdsShimmerNativeSmallHaveMediaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ads_shimmer_native_small_have_media is invalid. Received: " + tag);
            case 14:
                if ("layout/bottom_bar_app_0".equals(tag)) {
                    return new MainTabsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_bar_app is invalid. Received: " + tag);
            case 15:
                if ("layout/dialog_rate_app_0".equals(tag)) {
                    return new RateDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
            // fragment_font and activity_type_font use different binding classes,
            // FontListBindingImpl and TypeFontBinding. Each tag must stay paired with its own
            // class.
            case 16:
                if ("layout/fragment_font_0".equals(tag)) {
                    return new FontListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_font is invalid. Received: " + tag);
            case 17:
                if ("layout/fragment_home_0".equals(tag)) {
                    // fragment_home builds a KeyboardHomeBinding, while activity_main in case 2
                    // builds a HomeLayoutBindingImpl.
                    return new KeyboardHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case 18:
                if ("layout/fragment_keyboard_0".equals(tag)) {
                    return new KeyboardDownloadedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_keyboard is invalid. Received: " + tag);
            case 19:
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new SettingsListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            case 20:
                if ("layout/item_ads_0".equals(tag)) {
                    // item_ads builds a SmallAdBinding, while shimmer_ads_small in case 31 builds
                    // a NativeAdContentBinding.
                    return new SmallAdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ads is invalid. Received: " + tag);
            case 21:
                if ("layout/item_font_0".equals(tag)) {
                    // item_font builds an ApplyItemBinding and is separate from fragment_font and
                    // activity_type_font, which have their own binding classes.
                    return new ApplyItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_font is invalid. Received: " + tag);
            case 22:
                if ("layout/item_language_0".equals(tag)) {
                    return new LanguageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
            case 23:
                if ("layout/item_on_boarding_0".equals(tag)) {
                    return new GuideItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
            case 24:
                if ("layout/item_receive_messages_0".equals(tag)) {
                    return new ReceiverBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_receive_messages is invalid. Received: " + tag);
            case 25:
                if ("layout/item_send_messages_0".equals(tag)) {
                    return new ItemSendMessagesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_send_messages is invalid. Received: " + tag);
            case 26:
                if ("layout/item_sound_0".equals(tag)) {
                    return new ItemSoundBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sound is invalid. Received: " + tag);
            case 27:
                if ("layout/item_theme_preview_0".equals(tag)) {
                    return new ThemeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_theme_preview is invalid. Received: " + tag);
            case 28:
                if ("layout/item_type_theme_0".equals(tag)) {
                    return new TypeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_type_theme is invalid. Received: " + tag);
            case 29:
                if ("layout/layout_dialog_apply_theme_success_0".equals(tag)) {
                    return new OkDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_apply_theme_success is invalid. Received: " + tag);
            case 30:
                if ("layout/layout_dialog_permission_0".equals(tag)) {
                    // The permission dialog layout builds a SettingsButtonBinding, which is
                    // separate from the PermissionBindingImpl built for activity_permission in
                    // case 4.
                    return new SettingsButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_permission is invalid. Received: " + tag);
            case 31:
                if ("layout/shimmer_ads_small_0".equals(tag)) {
                    return new NativeAdContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_ads_small is invalid. Received: " + tag);
            default:
                // Every index stored in the table, 1 through 31, has its own case, so this branch
                // runs only if an index is added to the table without a matching case.
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload builds no binding for any layout. It returns null when the array is empty,
        // when the layout is not in the table, or when the first view has a tag.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a layout in the table whose first view has no tag, which matches the
        // missing-tag check in the single-view overload.
        throw new RuntimeException("view must have a tag");
    }
}
