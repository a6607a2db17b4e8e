/*
 * Builds LogoutEventActivityCallbackImpl for Dagger and hands over its dependencies in three
 * different ways. HomeNavigator and LogoutEventPublisher are wrapped with DoubleCheck.lazy, so the
 * callback receives Lazy handles that call their provider only on first use and then keep that
 * instance. The logged-in flag is passed as the Provider itself, so the callback can ask for a
 * value whenever it needs one. Only the splash screen activity class is resolved right away in
 * get().
 */
package fr.ixvator.libraries.logouteventmanager;

import android.app.Activity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.home.HomeNavigator;
import fr.ixvator.libraries.logouteventpublisher.LogoutEventPublisher;

import javax.inject.Provider;

import kotlin.reflect.KClass;

/**
 * The two listed qualifiers mark the Boolean logged-in flag and the KClass splash screen
 * parameter, so those are injected from the bindings carrying these qualifiers rather than from
 * any plain Boolean or KClass binding.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn",
    "fr.ixvator.coreinjection.qualifier.SplashScreenActivity"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogoutEventActivityCallbackImpl_Factory implements Factory<LogoutEventActivityCallbackImpl> {
  public final Provider<HomeNavigator> homeNavigatorProvider;

  public final Provider<LogoutEventPublisher> logoutEventPublisherProvider;

  // Never resolved by this factory. The callback decides when to read the Boolean, so the value is
  // not fixed when the callback is built.
  public final Provider<Boolean> isUserLoggedInProvider;

  // The only dependency resolved eagerly: get() calls this provider before the callback is
  // constructed.
  public final Provider<KClass<? extends Activity>> splashScreenActivityProvider;

  public LogoutEventActivityCallbackImpl_Factory(Provider<HomeNavigator> homeNavigatorProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<Boolean> isUserLoggedInProvider,
      Provider<KClass<? extends Activity>> splashScreenActivityProvider) {
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.logoutEventPublisherProvider = logoutEventPublisherProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.splashScreenActivityProvider = splashScreenActivityProvider;
  }

  @Override
  public LogoutEventActivityCallbackImpl get() {
    // A new pair of Lazy wrappers is made on each get(), so DoubleCheck's once-only caching holds
    // per callback instance, not across callbacks.
    return newInstance(DoubleCheck.lazy(homeNavigatorProvider), DoubleCheck.lazy(logoutEventPublisherProvider), isUserLoggedInProvider, splashScreenActivityProvider.get());
  }

  public static LogoutEventActivityCallbackImpl_Factory create(
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<Boolean> isUserLoggedInProvider,
      Provider<KClass<? extends Activity>> splashScreenActivityProvider) {
    return new LogoutEventActivityCallbackImpl_Factory(homeNavigatorProvider, logoutEventPublisherProvider, isUserLoggedInProvider, splashScreenActivityProvider);
  }

  // Takes Lazy and Provider handles rather than values. Callers building the callback by hand must
  // supply wrappers, for example DoubleCheck.lazy over their own providers.
  public static LogoutEventActivityCallbackImpl newInstance(Lazy<HomeNavigator> homeNavigator,
      Lazy<LogoutEventPublisher> logoutEventPublisher, Provider<Boolean> isUserLoggedIn,
      KClass<? extends Activity> splashScreenActivity) {
    return new LogoutEventActivityCallbackImpl(homeNavigator, logoutEventPublisher, isUserLoggedIn, splashScreenActivity);
  }
}
