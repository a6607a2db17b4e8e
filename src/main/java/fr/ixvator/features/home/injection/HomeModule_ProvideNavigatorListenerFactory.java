/*
 * Supplies a NavigatorListener by calling provideNavigatorListener on a fixed HomeModule instance,
 * passing the FragmentActivity the graph currently binds. The module is reused across calls while
 * the activity is resolved afresh on each get(). A null result is rejected before it can be
 * injected.
 */
package fr.ixvator.features.home.injection;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.home.NavigatorListener;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_ProvideNavigatorListenerFactory implements Factory<NavigatorListener> {
  public final HomeModule module;

  public final Provider<FragmentActivity> activityProvider;

  public HomeModule_ProvideNavigatorListenerFactory(HomeModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NavigatorListener get() {
    // The activity is fetched from its provider at this point, so each get() uses the activity
    // bound at that moment with the same module.
    return provideNavigatorListener(module, activityProvider.get());
  }

  public static HomeModule_ProvideNavigatorListenerFactory create(HomeModule module,
      Provider<FragmentActivity> activityProvider) {
    return new HomeModule_ProvideNavigatorListenerFactory(module, activityProvider);
  }

  public static NavigatorListener provideNavigatorListener(HomeModule instance,
      FragmentActivity activity) {
    // checkNotNullFromProvides turns a null listener from the module into a NullPointerException
    // at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorListener(activity));
  }
}
