/*
 * Supplies LogoutEventManager to Dagger from a services logout manager, an unset-user manager and
 * the logged-in flag. The first two are resolved to objects in get(), while the flag stays a
 * Provider so the manager can read it again later.
 */
package fr.ixvator.libraries.logouteventmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logouteventmanager.serviceslogoutmanager.ServicesLogoutManager;
import fr.ixvator.libraries.logouteventmanager.unsetusermanager.UnsetUserManager;

import javax.inject.Provider;

/**
 * The Singleton scope makes the component keep a single LogoutEventManager. That caching is done
 * by the component, not here: calling this factory's get() directly still builds a new manager
 * each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogoutEventManager_Factory implements Factory<LogoutEventManager> {
  public final Provider<ServicesLogoutManager> servicesLogoutManagerProvider;

  public final Provider<UnsetUserManager> unsetUserManagerProvider;

  // Kept as a provider and passed through untouched, since the manager's constructor takes
  // Provider<Boolean> rather than a Boolean.
  public final Provider<Boolean> isUserLoggedInProvider;

  public LogoutEventManager_Factory(Provider<ServicesLogoutManager> servicesLogoutManagerProvider,
      Provider<UnsetUserManager> unsetUserManagerProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.servicesLogoutManagerProvider = servicesLogoutManagerProvider;
    this.unsetUserManagerProvider = unsetUserManagerProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public LogoutEventManager get() {
    // The two managers are resolved before the LogoutEventManager exists, while
    // isUserLoggedInProvider is handed over as is, with no get() call.
    return newInstance(servicesLogoutManagerProvider.get(), unsetUserManagerProvider.get(), isUserLoggedInProvider);
  }

  public static LogoutEventManager_Factory create(
      Provider<ServicesLogoutManager> servicesLogoutManagerProvider,
      Provider<UnsetUserManager> unsetUserManagerProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new LogoutEventManager_Factory(servicesLogoutManagerProvider, unsetUserManagerProvider, isUserLoggedInProvider);
  }

  // Lets callers build the manager from objects they already hold; only the flag must still be
  // wrapped as a Provider.
  public static LogoutEventManager newInstance(ServicesLogoutManager servicesLogoutManager,
      UnsetUserManager unsetUserManager, Provider<Boolean> isUserLoggedIn) {
    return new LogoutEventManager(servicesLogoutManager, unsetUserManager, isUserLoggedIn);
  }
}
