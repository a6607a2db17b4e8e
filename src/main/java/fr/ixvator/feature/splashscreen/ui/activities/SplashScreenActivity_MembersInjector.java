/*
 * Injects three fields into a SplashScreenActivity that already exists: a fragment
 * DispatchingAndroidInjector, an AppFlyerManager and a SplashScreenViewModel.Factory.
 * injectMembers pulls one value from each provider and assigns it through a static setter for that
 * field. A component that already holds some of these values can call the setters directly. The
 * activity receives a factory for its view model rather than a view model instance.
 */
package fr.ixvator.feature.splashscreen.ui.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.ixvator.tracking.appflyer.AppFlyerManager;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  /**
   * The dispatching injector routes fragment injection to injector factories registered per
   * fragment class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<AppFlyerManager> appFlyerManagerProvider;

  private final Provider<SplashScreenViewModel.Factory> viewModelFactoryProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<AppFlyerManager> appFlyerManagerProvider,
      Provider<SplashScreenViewModel.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appFlyerManagerProvider = appFlyerManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<AppFlyerManager> appFlyerManagerProvider,
      Provider<SplashScreenViewModel.Factory> viewModelFactoryProvider) {
    return new SplashScreenActivity_MembersInjector(androidInjectorProvider, appFlyerManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Fields are set in this order, each from a new provider lookup. If a provider throws, the
    // fields after it stay unassigned.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppFlyerManager(instance, appFlyerManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAndroidInjector(SplashScreenActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    // Direct field writes like this one require all three target fields in SplashScreenActivity to
    // stay non-private.
    instance.androidInjector = androidInjector;
  }

  public static void injectAppFlyerManager(SplashScreenActivity instance,
      AppFlyerManager appFlyerManager) {
    instance.appFlyerManager = appFlyerManager;
  }

  public static void injectViewModelFactory(SplashScreenActivity instance,
      SplashScreenViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
