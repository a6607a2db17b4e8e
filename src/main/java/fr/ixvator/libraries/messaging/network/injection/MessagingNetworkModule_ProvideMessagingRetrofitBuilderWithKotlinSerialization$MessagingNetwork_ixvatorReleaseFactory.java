/*
 * Supplies a Retrofit builder set up through the messaging network module from a Kotlin
 * serialization Json instance and the application Configuration. get() takes one Json and one
 * Configuration from their providers and passes them, with the module, to the static provide
 * method. That method calls the module and rejects a null builder. Its qualifier is the one the
 * Kotlin serialization Retrofit factory in this package names as an input, so builders made here
 * feed that Retrofit.
 */
package fr.ixvator.libraries.messaging.network.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.messaging.network.injection.MessagingRetrofitBuilderWithKotlinSerialization")
@DaggerGenerated
public final class MessagingNetworkModule_ProvideMessagingRetrofitBuilderWithKotlinSerialization$MessagingNetwork_ixvatorReleaseFactory implements Factory<Retrofit.Builder> {
  private final MessagingNetworkModule module;

  private final Provider<Json> jsonProvider;

  private final Provider<Configuration> configurationProvider;

  public MessagingNetworkModule_ProvideMessagingRetrofitBuilderWithKotlinSerialization$MessagingNetwork_ixvatorReleaseFactory(
      MessagingNetworkModule module, Provider<Json> jsonProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Json is requested before Configuration. Each get() asks the module for a fresh builder,
    // since the factory stores nothing and the binding has no scope.
    return provideMessagingRetrofitBuilderWithKotlinSerialization$MessagingNetwork_ixvatorRelease(module, jsonProvider.get(), configurationProvider.get());
  }

  public static MessagingNetworkModule_ProvideMessagingRetrofitBuilderWithKotlinSerialization$MessagingNetwork_ixvatorReleaseFactory create(
      MessagingNetworkModule module, Provider<Json> jsonProvider,
      Provider<Configuration> configurationProvider) {
    return new MessagingNetworkModule_ProvideMessagingRetrofitBuilderWithKotlinSerialization$MessagingNetwork_ixvatorReleaseFactory(module, jsonProvider, configurationProvider);
  }

  public static Retrofit.Builder provideMessagingRetrofitBuilderWithKotlinSerialization$MessagingNetwork_ixvatorRelease(
      MessagingNetworkModule instance, Json json, Configuration configuration) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingRetrofitBuilderWithKotlinSerialization$MessagingNetwork_ixvatorRelease(json, configuration));
  }
}
