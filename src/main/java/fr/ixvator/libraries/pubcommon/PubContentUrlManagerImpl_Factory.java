/*
 * Builds PubContentUrlManagerImpl for Dagger from a single Configuration provider. The factory
 * stores the provider and only resolves it inside get, passing the result to newInstance, which
 * calls the manager's constructor.
 */
package fr.ixvator.libraries.pubcommon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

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
public final class PubContentUrlManagerImpl_Factory implements Factory<PubContentUrlManagerImpl> {
  public final Provider<Configuration> configurationProvider;

  public PubContentUrlManagerImpl_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PubContentUrlManagerImpl get() {
    // The configuration is requested again on each call, and a new manager is built every time
    // because this factory caches nothing.
    return newInstance(configurationProvider.get());
  }

  public static PubContentUrlManagerImpl_Factory create(
      Provider<Configuration> configurationProvider) {
    return new PubContentUrlManagerImpl_Factory(configurationProvider);
  }

  public static PubContentUrlManagerImpl newInstance(Configuration configuration) {
    return new PubContentUrlManagerImpl(configuration);
  }
}
