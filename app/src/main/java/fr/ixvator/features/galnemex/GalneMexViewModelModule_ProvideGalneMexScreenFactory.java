/*
 * Supplies the Set<GalneMexScreen> bound under the GalneMexScreenProvider qualifier by passing an
 * Optional set, fetched from a Provider, to the module's provideGalneMexScreen method. get()
 * fetches a fresh Optional on every call and then delegates to the static provideGalneMexScreen,
 * which callers can also use directly without building a factory.
 */
package fr.ixvator.features.galnemex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;
import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.galnemex.GalneMexScreenProvider")
@DaggerGenerated
public final class GalneMexViewModelModule_ProvideGalneMexScreenFactory implements Factory<Set<GalneMexScreen>> {
    public final GalneMexViewModelModule module;

    public final Provider<Optional<Set<GalneMexScreen>>> providerProvider;

    public GalneMexViewModelModule_ProvideGalneMexScreenFactory(
            GalneMexViewModelModule module,
            Provider<Optional<Set<GalneMexScreen>>> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public Set<GalneMexScreen> get() {
        return provideGalneMexScreen(module, providerProvider.get());
    }

    public static GalneMexViewModelModule_ProvideGalneMexScreenFactory create(
            GalneMexViewModelModule module,
            Provider<Optional<Set<GalneMexScreen>>> providerProvider) {
        return new GalneMexViewModelModule_ProvideGalneMexScreenFactory(module, providerProvider);
    }

    public static Set<GalneMexScreen> provideGalneMexScreen(
            GalneMexViewModelModule module,
            Optional<Set<GalneMexScreen>> provider) {
        // checkNotNullFromProvides throws if the module method returns null, so a null set fails
        // at injection instead of reaching consumers. An absent Optional is passed to the module
        // unchanged, and the module decides what set it stands for.
        return Preconditions.checkNotNullFromProvides(module.provideGalneMexScreen(provider));
    }
}
