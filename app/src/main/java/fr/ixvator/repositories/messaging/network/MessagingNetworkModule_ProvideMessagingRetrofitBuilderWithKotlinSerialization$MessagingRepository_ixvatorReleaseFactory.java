/*
 * Supplies a Retrofit.Builder that the module makes from a Json instance and the app
 * Configuration. get() resolves Json first and Configuration second, passes both to
 * provideMessagingRetrofitBuilderWithKotlinSerialization$app, and returns its result after a null
 * check. Nothing is cached here, so each call resolves both inputs again and asks the module for a
 * new builder.
 */
package fr.ixvator.repositories.messaging.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Retrofit;

/**
 * The recorded qualifier names tell the two Json and Retrofit.Builder keys involved apart from
 * other bindings of the same types.
 */
@ScopeMetadata
@QualifierMetadata({
        "fr.ixvator.repositories.messaging.network.MessagingRetrofitBuilderWithKotlinSerialization",
        "fr.ixvator.repositories.messaging.network.MessagingJson"
})
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MessagingNetworkModule_ProvideMessagingRetrofitBuilderWithKotlinSerialization$MessagingRepository_ixvatorReleaseFactory implements Factory<Retrofit.Builder> {
    public final MessagingNetworkModule module;

    public final Provider<Json> jsonProvider;

    // Configuration is read at each get(). A builder made later reflects whatever Configuration
    // the provider returns at that moment.
    public final Provider<Configuration> configurationProvider;

    public MessagingNetworkModule_ProvideMessagingRetrofitBuilderWithKotlinSerialization$MessagingRepository_ixvatorReleaseFactory(
            MessagingNetworkModule module, Provider<Json> jsonProvider,
            Provider<Configuration> configurationProvider) {
        this.module = module;
        this.jsonProvider = jsonProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public Retrofit.Builder get() {
        return provideMessagingRetrofitBuilderWithKotlinSerialization$app(
                module, jsonProvider.get(), configurationProvider.get());
    }

    public static MessagingNetworkModule_ProvideMessagingRetrofitBuilderWithKotlinSerialization$MessagingRepository_ixvatorReleaseFactory create(
            MessagingNetworkModule module, Provider<Json> jsonProvider,
            Provider<Configuration> configurationProvider) {
        return new MessagingNetworkModule_ProvideMessagingRetrofitBuilderWithKotlinSerialization$MessagingRepository_ixvatorReleaseFactory(module, jsonProvider, configurationProvider);
    }

    // This static entry lets a caller that already holds the Json and the Configuration build the
    // Retrofit.Builder without going through the providers.
    public static Retrofit.Builder provideMessagingRetrofitBuilderWithKotlinSerialization$app(
            MessagingNetworkModule instance, Json json, Configuration configuration) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideMessagingRetrofitBuilderWithKotlinSerialization$app(json, configuration));
    }
}
