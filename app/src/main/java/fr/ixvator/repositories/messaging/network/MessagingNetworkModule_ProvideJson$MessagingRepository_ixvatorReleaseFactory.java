/*
 * Supplies a Json value by taking the Json from jsonProvider, passing it to the module's
 * provideJson$app, and returning what that method gives back. A null result never reaches the
 * caller, because Dagger's Preconditions turns it into an exception.
 */
package fr.ixvator.repositories.messaging.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.messaging.network.MessagingJson")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MessagingNetworkModule_ProvideJson$MessagingRepository_ixvatorReleaseFactory implements Factory<Json> {
    public final MessagingNetworkModule module;

    public final Provider<Json> jsonProvider;

    public MessagingNetworkModule_ProvideJson$MessagingRepository_ixvatorReleaseFactory(
            MessagingNetworkModule module, Provider<Json> jsonProvider) {
        this.module = module;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public Json get() {
        // jsonProvider is resolved on every get(). Whether that yields a shared or a fresh Json
        // depends on how that provider was bound.
        return provideJson$app(module, jsonProvider.get());
    }

    public static MessagingNetworkModule_ProvideJson$MessagingRepository_ixvatorReleaseFactory create(
            MessagingNetworkModule module, Provider<Json> jsonProvider) {
        return new MessagingNetworkModule_ProvideJson$MessagingRepository_ixvatorReleaseFactory(module, jsonProvider);
    }

    public static Json provideJson$app(
            MessagingNetworkModule instance, Json json) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, and otherwise returns its argument unchanged.
        return Preconditions.checkNotNullFromProvides(instance.provideJson$app(json));
    }
}
