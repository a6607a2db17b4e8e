/*
 * Builds PubContentUrlManager instances for injection: get() pulls a Configuration from the stored
 * provider and passes it to newInstance, which calls the constructor directly.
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
    "rawtypes"
})
public final class PubContentUrlManager_Factory implements Factory<PubContentUrlManager> {
  public final Provider<Configuration> configurationProvider;

  public PubContentUrlManager_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PubContentUrlManager get() {
    // The provider is resolved on every get() call rather than at construction, so each call
    // yields a new manager holding whatever Configuration the provider returns at that moment.
    return newInstance(configurationProvider.get());
  }

  public static PubContentUrlManager_Factory create(
      Provider<Configuration> configurationProvider) {
    return new PubContentUrlManager_Factory(configurationProvider);
  }

  public static PubContentUrlManager newInstance(Configuration configuration) {
    return new PubContentUrlManager(configuration);
  }
}
