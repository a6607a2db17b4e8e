/*
 * Builds GalneMexActivityViewModel from a provider of a Boolean qualified with IsUserLoggedIn and
 * a provider of the screen set. get() resolves the screen set once per view model but passes the
 * Boolean provider itself, unresolved. The view model can therefore read the logged-in state
 * whenever it asks, rather than holding a value fixed at creation.
 */
package fr.ixvator.features.galnemex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
public final class GalneMexActivityViewModel_Factory implements Factory<GalneMexActivityViewModel> {
    public final Provider<Boolean> isUserLoggedInProvider;

    public final Provider<Set<GalneMexScreen>> galneMexScreensProvider;

    public GalneMexActivityViewModel_Factory(Provider<Boolean> isUserLoggedInProvider,
            Provider<Set<GalneMexScreen>> galneMexScreensProvider) {
        this.isUserLoggedInProvider = isUserLoggedInProvider;
        this.galneMexScreensProvider = galneMexScreensProvider;
    }

    @Override
    public GalneMexActivityViewModel get() {
        // Unlike the screen set, isUserLoggedInProvider is not called here, so no login state is
        // read while the view model is being built.
        return newInstance(isUserLoggedInProvider, galneMexScreensProvider.get());
    }

    public static GalneMexActivityViewModel_Factory create(
            Provider<Boolean> isUserLoggedInProvider,
            Provider<Set<GalneMexScreen>> galneMexScreensProvider) {
        return new GalneMexActivityViewModel_Factory(isUserLoggedInProvider, galneMexScreensProvider);
    }

    public static GalneMexActivityViewModel newInstance(
            Provider<Boolean> isUserLoggedInProvider,
            Set<GalneMexScreen> galneMexScreens) {
        return new GalneMexActivityViewModel(isUserLoggedInProvider, galneMexScreens);
    }
}
