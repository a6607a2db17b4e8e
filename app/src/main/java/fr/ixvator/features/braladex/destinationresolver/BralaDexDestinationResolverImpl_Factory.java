/*
 * Dagger factory that constructs BralaDexDestinationResolverImpl from four navigators, passing
 * each one as a Lazy rather than as a resolved instance. create and the constructor only store the
 * providers. get wraps every provider in DoubleCheck.lazy and hands the four wrappers to
 * newInstance in a fixed order. Building the resolver therefore builds no navigator; a navigator
 * is first resolved only when the resolver calls get on its Lazy.
 */
package fr.ixvator.features.braladex.destinationresolver;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.ralnera.RalneraNavigator;
import fr.ixvator.features.accountconnecteddevices.AccountConnectedDevicesNavigator;
import fr.ixvator.features.accountpassword.AccountPasswordNavigator;
import fr.ixvator.features.accountphonenumberpart.AccountPhoneNumberPartNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BralaDexDestinationResolverImpl_Factory implements Factory<BralaDexDestinationResolverImpl> {
    // The providers are kept unresolved. get is the only method here that reads them, and it only
    // wraps them.
    public final Provider<RalneraNavigator> ralneraNavigatorProvider;

    public final Provider<AccountPasswordNavigator> accountPasswordNavigatorProvider;

    public final Provider<AccountPhoneNumberPartNavigator> accountPhoneNumberPartNavigatorProvider;

    public final Provider<AccountConnectedDevicesNavigator> accountConnectedDevicesNavigatorProvider;

    public BralaDexDestinationResolverImpl_Factory(
            Provider<RalneraNavigator> ralneraNavigatorProvider,
            Provider<AccountPasswordNavigator> accountPasswordNavigatorProvider,
            Provider<AccountPhoneNumberPartNavigator> accountPhoneNumberPartNavigatorProvider,
            Provider<AccountConnectedDevicesNavigator> accountConnectedDevicesNavigatorProvider) {
        this.ralneraNavigatorProvider = ralneraNavigatorProvider;
        this.accountPasswordNavigatorProvider = accountPasswordNavigatorProvider;
        this.accountPhoneNumberPartNavigatorProvider = accountPhoneNumberPartNavigatorProvider;
        this.accountConnectedDevicesNavigatorProvider = accountConnectedDevicesNavigatorProvider;
    }

    @Override
    public BralaDexDestinationResolverImpl get() {
        // Each call makes four new DoubleCheck wrappers, so every resolver instance caches its own
        // navigators. The first Lazy.get on a wrapper calls the provider once, and later calls
        // return that same object. The argument order matches the parameter order of newInstance.
        return newInstance(DoubleCheck.lazy(ralneraNavigatorProvider), DoubleCheck.lazy(accountPasswordNavigatorProvider), DoubleCheck.lazy(accountPhoneNumberPartNavigatorProvider), DoubleCheck.lazy(accountConnectedDevicesNavigatorProvider));
    }

    public static BralaDexDestinationResolverImpl_Factory create(
            Provider<RalneraNavigator> ralneraNavigatorProvider,
            Provider<AccountPasswordNavigator> accountPasswordNavigatorProvider,
            Provider<AccountPhoneNumberPartNavigator> accountPhoneNumberPartNavigatorProvider,
            Provider<AccountConnectedDevicesNavigator> accountConnectedDevicesNavigatorProvider) {
        return new BralaDexDestinationResolverImpl_Factory(ralneraNavigatorProvider, accountPasswordNavigatorProvider, accountPhoneNumberPartNavigatorProvider, accountConnectedDevicesNavigatorProvider);
    }

    // newInstance accepts Lazy values directly, so callers outside Dagger can supply their own
    // deferred navigators.
    public static BralaDexDestinationResolverImpl newInstance(
            Lazy<RalneraNavigator> ralneraNavigator,
            Lazy<AccountPasswordNavigator> accountPasswordNavigator,
            Lazy<AccountPhoneNumberPartNavigator> accountPhoneNumberPartNavigator,
            Lazy<AccountConnectedDevicesNavigator> accountConnectedDevicesNavigator) {
        return new BralaDexDestinationResolverImpl(ralneraNavigator, accountPasswordNavigator, accountPhoneNumberPartNavigator, accountConnectedDevicesNavigator);
    }
}
