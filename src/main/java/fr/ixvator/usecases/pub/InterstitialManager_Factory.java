/*
 * Dagger factory for InterstitialManager, which depends on the PubUseCase, the AaidProvider and
 * the app Configuration. Nothing is resolved until get(), which pulls one instance from each
 * provider and constructs a new manager from them.
 */
package fr.ixvator.usecases.pub;

import dagger.internal.Factory;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.pub.AaidProvider;

import javax.inject.Provider;

public final class InterstitialManager_Factory implements Factory<InterstitialManager> {

    private final Provider<PubUseCase> pubUseCaseProvider;
    /**
     * This is a provider of the AaidProvider type itself, so its get() returns an AaidProvider
     * rather than an id.
     */
    private final Provider<AaidProvider> aaidProvider;
    private final Provider<Configuration> configurationProvider;

    public InterstitialManager_Factory(
            Provider<PubUseCase> pubUseCaseProvider,
            Provider<AaidProvider> aaidProvider,
            Provider<Configuration> configurationProvider) {
        this.pubUseCaseProvider = pubUseCaseProvider;
        this.aaidProvider = aaidProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public InterstitialManager get() {
        return newInterstitialManager(pubUseCaseProvider.get(), aaidProvider.get(), configurationProvider.get());
    }

    public static InterstitialManager_Factory create(
            Provider<PubUseCase> pubUseCaseProvider,
            Provider<AaidProvider> aaidProvider,
            Provider<Configuration> configurationProvider) {
        return new InterstitialManager_Factory(pubUseCaseProvider, aaidProvider, configurationProvider);
    }

    /**
     * Static path for building the manager from instances already in hand; get() also goes through
     * it.
     */
    public static InterstitialManager newInterstitialManager(
            PubUseCase pubUseCase,
            AaidProvider aaidProvider,
            Configuration configuration) {
        return new InterstitialManager(pubUseCase, aaidProvider, configuration);
    }
}
