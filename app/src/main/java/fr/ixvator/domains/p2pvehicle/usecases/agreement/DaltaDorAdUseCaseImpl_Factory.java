/*
 * Assembles DaltaDorAdUseCaseImpl for Dagger from four dependencies: a qualified user id, a
 * qualified boolean flag, an ExperimentsManager and BrandConfigurationDefaults. get() resolves
 * only the last two. The user id and flag providers are handed over unresolved, so reading them is
 * left to the use case. create and the constructor only store the four providers.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement;

import com.fenlelia.libraries.experiments.ExperimentsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;

import javax.inject.Provider;

/**
 * The two qualifier names tell the String and Boolean bindings used here apart from any other
 * String or Boolean binding in the graph.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.UserId",
    "fr.ixvator.coreinjection.qualifier.UserIsPart"
})
@DaggerGenerated
public final class DaltaDorAdUseCaseImpl_Factory implements Factory<DaltaDorAdUseCaseImpl> {
  public final Provider<String> userIdProvider;

  public final Provider<Boolean> isUserPartProvider;

  public final Provider<ExperimentsManager> experimentsProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public DaltaDorAdUseCaseImpl_Factory(Provider<String> userIdProvider,
      Provider<Boolean> isUserPartProvider, Provider<ExperimentsManager> experimentsProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    this.userIdProvider = userIdProvider;
    this.isUserPartProvider = isUserPartProvider;
    this.experimentsProvider = experimentsProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
  }

  @Override
  public DaltaDorAdUseCaseImpl get() {
    // Because userIdProvider and isUserPartProvider are passed as providers rather than as their
    // values, no user id or flag is read when the use case is constructed.
    return newInstance(userIdProvider, isUserPartProvider, experimentsProvider.get(), brandConfigurationDefaultsProvider.get());
  }

  public static DaltaDorAdUseCaseImpl_Factory create(Provider<String> userIdProvider,
      Provider<Boolean> isUserPartProvider, Provider<ExperimentsManager> experimentsProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    return new DaltaDorAdUseCaseImpl_Factory(userIdProvider, isUserPartProvider, experimentsProvider, brandConfigurationDefaultsProvider);
  }

  // The parameter order mirrors the use-case constructor: the two providers come first, then the
  // two resolved objects.
  public static DaltaDorAdUseCaseImpl newInstance(Provider<String> userIdProvider,
      Provider<Boolean> isUserPartProvider, ExperimentsManager experiments,
      BrandConfigurationDefaults brandConfigurationDefaults) {
    return new DaltaDorAdUseCaseImpl(userIdProvider, isUserPartProvider, experiments, brandConfigurationDefaults);
  }
}
