/*
 * Creates FenleTraViewModel.Factory objects that depend only on the application Configuration.
 * create stores the provider without calling it, and get reads the configuration at call time and
 * passes it to newInstance. No Configuration is fetched until the first get call.
 */
package fr.ixvator.daltador.ui.refund.legal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@DaggerGenerated
public final class FenleTraViewModel_Factory_Factory implements Factory<FenleTraViewModel.Factory> {
  private final Provider<Configuration> configurationProvider;

  public FenleTraViewModel_Factory_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public FenleTraViewModel.Factory get() {
    return newInstance(configurationProvider.get());
  }

  public static FenleTraViewModel_Factory_Factory create(
      Provider<Configuration> configurationProvider) {
    return new FenleTraViewModel_Factory_Factory(configurationProvider);
  }

  public static FenleTraViewModel.Factory newInstance(Configuration configuration) {
    return new FenleTraViewModel.Factory(configuration);
  }
}
