/*
 * Supplies the AtInternalConfiguration bound under the AtInternetConfiguration qualifier by asking
 * MainTrackingDomainModule to build it from the integer site id. On each get, the site id is
 * pulled from its provider, unboxed, and passed to the module method. The result is null-checked
 * before it is returned.
 */
package fr.ixvator.tracking.domain.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.atInternet.AtInternalConfiguration;

import javax.inject.Provider;

@QualifierMetadata({
    "fr.ixvator.tracking.domain.injection.AtInternetConfiguration",
    "fr.ixvator.tracking.domain.injection.AtInternetSiteId"
})
@ScopeMetadata
@DaggerGenerated
public final class MainTrackingDomainModule_ProvideATInternalConfiguration$impl_ixvatorReleaseFactory implements Factory<AtInternalConfiguration> {
  public final MainTrackingDomainModule module;

  // Yields a boxed Integer, which is unboxed when passed to the int parameter of the static
  // provide method; a null value would throw NullPointerException at that point.
  public final Provider<Integer> atInternetSiteIdProvider;

  public MainTrackingDomainModule_ProvideATInternalConfiguration$impl_ixvatorReleaseFactory(MainTrackingDomainModule module,
      Provider<Integer> atInternetSiteIdProvider) {
    this.module = module;
    this.atInternetSiteIdProvider = atInternetSiteIdProvider;
  }

  @Override
  public AtInternalConfiguration get() {
    // No caching happens here; every call resolves the site id again and asks the module for a new
    // configuration.
    return provideATInternalConfiguration$impl_ixvatorRelease(module, atInternetSiteIdProvider.get());
  }

  public static MainTrackingDomainModule_ProvideATInternalConfiguration$impl_ixvatorReleaseFactory create(
      MainTrackingDomainModule module, Provider<Integer> atInternetSiteIdProvider) {
    return new MainTrackingDomainModule_ProvideATInternalConfiguration$impl_ixvatorReleaseFactory(module, atInternetSiteIdProvider);
  }

  // Delegates to the module's provider method and passes its result through
  // checkNotNullFromProvides, which throws NullPointerException if the module returns null instead
  // of letting a null configuration reach the tracker.
  public static AtInternalConfiguration provideATInternalConfiguration$impl_ixvatorRelease(
      MainTrackingDomainModule instance, int atInternetSiteId) {
    return Preconditions.checkNotNullFromProvides(instance.provideATInternalConfiguration$impl_ixvatorRelease(atInternetSiteId));
  }
}
