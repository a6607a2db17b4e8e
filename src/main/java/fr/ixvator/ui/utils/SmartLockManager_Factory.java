/*
 * A Dagger factory that builds a new SmartLockManager on every get, reading the
 * GoogleApiClientManager from the injected provider at that moment. create wraps a provider in a
 * factory, while newSmartLockManager builds an instance directly from a dependency already in
 * hand.
 */
package fr.ixvator.ui.utils;

import dagger.internal.Factory;

import fr.ixvator.manager.GoogleApiClientManager;

import javax.inject.Provider;

public final class SmartLockManager_Factory implements Factory<SmartLockManager> {

    private final Provider<GoogleApiClientManager> googleApiClientManagerProvider;

    public SmartLockManager_Factory(Provider<GoogleApiClientManager> googleApiClientManagerProvider) {
        this.googleApiClientManagerProvider = googleApiClientManagerProvider;
    }

    @Override
    public SmartLockManager get() {
        return new SmartLockManager(googleApiClientManagerProvider.get());
    }

    public static SmartLockManager_Factory create(Provider<GoogleApiClientManager> googleApiClientManagerProvider) {
        return new SmartLockManager_Factory(googleApiClientManagerProvider);
    }

    public static SmartLockManager newSmartLockManager(GoogleApiClientManager googleApiClientManager) {
        return new SmartLockManager(googleApiClientManager);
    }
}
