package app.di;

import android.app.Activity;

/**
 * Holds the parents an activity-level component is built from; the activity is set after
 * construction.
 */
public final class ActivityComponentBuilder{

  public final AppComponent appComponent;
  public final ActivityRetainedComponent retainedComponent;
  public Activity activity;

  public ActivityComponentBuilder(AppComponent appComponent, ActivityRetainedComponent retainedComponent) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
  }
}
