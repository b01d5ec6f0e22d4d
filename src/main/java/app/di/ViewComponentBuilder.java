/*
 * Fragment component builder that keeps only the activity component. The app and retained
 * components passed to the constructor, and the fragment given to fragment(), are not stored.
 */
package app.di;

public final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

  public final ActivityComponent activityComponent;

  public ViewComponentBuilder(AppComponent appComponent,
      ActivityRetainedComponent retainedComponent, ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public ViewComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
    return this;
  }

  @Override
  public FragmentComponentImpl build() {
    // Each build creates a new FragmentComponentImpl tied to the same activity component.
    return new FragmentComponentImpl(activityComponent);
  }
}
