package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.stylish.fonts.keyboardtheme.DataBinderMapperImpl;
import com.tools.stylish.fonts.keyboardtheme.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private ViewDataBinding inflate(int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }

    @Test
    public void everyMappedLayoutBindsAllItsFields() throws Exception {
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutIds.keyAt(i);
            String name = context.getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding = inflate(layoutId);
            assertNotNull(name, binding);
            assertSame(name, binding, binding.getRoot().getTag(R.id.dataBinding));
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void includedLayoutsGetTheirOwnBindingInsideTheParent() {
        HomeLayoutBinding home = (HomeLayoutBinding) inflate(R.layout.activity_main);
        assertEquals(MainTabsBindingImpl.class, home.tabs.getClass());
        assertSame(home, home.tabs.j);
        assertEquals(R.id.ll_home, home.tabs.homeTab.getId());

        SmallAdBinding ad = (SmallAdBinding) inflate(R.layout.item_ads);
        assertSame(ad.includedAd.getRoot(), ad.includedAd.shimmerNativeLarge);
        assertSame(ad.frameRoot, ad.includedAd.getRoot().getParent());
    }
}
