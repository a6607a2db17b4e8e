/*
 * Builds ShortcutsManager objects by pairing a Context provider, qualified as ApplicationContext,
 * with a SplashScreenNavigator provider. Each get() call takes one value from each provider at
 * that moment and passes both to newInstance. The factory caches nothing, so every get() call
 * constructs a new ShortcutsManager.
 */
package fr.ixvator.libraries.shortcuts;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.splashscreen.SplashScreenNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ShortcutsManager_Factory implements Factory<ShortcutsManager> {
  /**
   * Kept as a provider rather than a value, so the Context is fetched on each get() call; the
   * qualifier metadata above ties it to the ApplicationContext binding.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SplashScreenNavigator> splashScreenNavigatorProvider;

  public ShortcutsManager_Factory(Provider<Context> contextProvider,
      Provider<SplashScreenNavigator> splashScreenNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.splashScreenNavigatorProvider = splashScreenNavigatorProvider;
  }

  @Override
  public ShortcutsManager get() {
    return newInstance(contextProvider.get(), splashScreenNavigatorProvider.get());
  }

  public static ShortcutsManager_Factory create(Provider<Context> contextProvider,
      Provider<SplashScreenNavigator> splashScreenNavigatorProvider) {
    return new ShortcutsManager_Factory(contextProvider, splashScreenNavigatorProvider);
  }

  /**
   * Builds a ShortcutsManager from values that are already resolved, without going through
   * providers; the arguments follow the order of the ShortcutsManager constructor.
   */
  public static ShortcutsManager newInstance(Context context,
      SplashScreenNavigator splashScreenNavigator) {
    return new ShortcutsManager(context, splashScreenNavigator);
  }
}
