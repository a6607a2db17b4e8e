/*
 * Supplies the SDK version string by asking the module for it on each get(). It has no other
 * inputs and keeps no copy of the value. A null from the module raises an exception instead of
 * being returned.
 */
package fr.ixvator.repositories.messaging.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.messaging.network.MessagingSdkVersion")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MessagingNetworkModule_ProvideMessagingSdkVersion$MessagingRepository_ixvatorReleaseFactory implements Factory<String> {
    // The module is the only dependency. Its provideMessagingSdkVersion$app takes no arguments.
    public final MessagingNetworkModule module;

    public MessagingNetworkModule_ProvideMessagingSdkVersion$MessagingRepository_ixvatorReleaseFactory(
            MessagingNetworkModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideMessagingSdkVersion$app(module);
    }

    public static MessagingNetworkModule_ProvideMessagingSdkVersion$MessagingRepository_ixvatorReleaseFactory create(
            MessagingNetworkModule module) {
        return new MessagingNetworkModule_ProvideMessagingSdkVersion$MessagingRepository_ixvatorReleaseFactory(module);
    }

    // This static entry lets the value be read from a module instance without building the
    // factory.
    public static String provideMessagingSdkVersion$app(
            MessagingNetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMessagingSdkVersion$app());
    }
}
