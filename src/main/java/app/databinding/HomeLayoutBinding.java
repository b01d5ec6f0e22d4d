/*
 * Holds the home screen's fields: a title TextView, a ViewPager2, and tabs. tabs is a nested
 * MainTabsBinding built from an included layout rather than a view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class HomeLayoutBinding extends ViewDataBinding {
  public final MainTabsBinding tabs;

  public final TextView titleText;

  public final ViewPager2 viewPager;

  public HomeLayoutBinding(Object _bindingComponent,
      View _root, MainTabsBinding tabs,
      TextView titleText, ViewPager2 viewPager) {
    super(1, _root, _bindingComponent);
    this.tabs = tabs;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
