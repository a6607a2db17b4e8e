/*
 * Dagger members injector that sets the configuration field of the splash screen error dialog
 * fragment from a provider each time a fragment instance is injected.
 */
package fr.ixvator.splashscreen.ui.dialogs;

import dagger.MembersInjector;

import fr.ixvator.common.configurations.Configuration;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SplashScreenErrorDialogFragment_MembersInjector implements MembersInjector<SplashScreenErrorDialogFragment> {
  private final Provider<Configuration> configurationProvider;

  public SplashScreenErrorDialogFragment_MembersInjector(
      Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<SplashScreenErrorDialogFragment> create(
      Provider<Configuration> configurationProvider) {
    return new SplashScreenErrorDialogFragment_MembersInjector(configurationProvider);
  }

  @Override
  public void injectMembers(SplashScreenErrorDialogFragment instance) {
    // The provider is queried on every injection, so whether instances share one configuration
    // depends on how it is bound.
    injectConfiguration(instance, configurationProvider.get());
  }

  // The static form lets a component inject the field directly. It writes the field, so the field
  // must be visible from this package.
  public static void injectConfiguration(
      SplashScreenErrorDialogFragment instance, Configuration configuration) {
    instance.configuration = configuration;
  }
}
