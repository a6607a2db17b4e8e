/*
 * Supplies the AT Internet Tracker by handing an AtInternalConfiguration, taken from its provider,
 * to MainTrackingDomainModule's provider method. The configuration provider is resolved first, and
 * the module's result is null-checked. In this way the Tracker depends on the configuration built
 * from the site id.
 */
package fr.ixvator.tracking.domain.injection;

import com.atinternet.tracker.Tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.atInternet.AtInternalConfiguration;

import javax.inject.Provider;

@QualifierMetadata("fr.ixvator.tracking.domain.injection.AtInternetConfiguration")
@ScopeMetadata
@DaggerGenerated
public final class MainTrackingDomainModule_ProvideATInternet$impl_ixvatorReleaseFactory implements Factory<Tracker> {
  public final MainTrackingDomainModule module;

  /**
   * Must provide the configuration bound under the AtInternetConfiguration qualifier, which the
   * annotation on this class records.
   */
  public final Provider<AtInternalConfiguration> atInternetConfigurationProvider;

  public MainTrackingDomainModule_ProvideATInternet$impl_ixvatorReleaseFactory(
      MainTrackingDomainModule module,
      Provider<AtInternalConfiguration> atInternetConfigurationProvider) {
    this.module = module;
    this.atInternetConfigurationProvider = atInternetConfigurationProvider;
  }

  @Override
  public Tracker get() {
    // Every call resolves the configuration and asks the module for a Tracker again; this factory
    // keeps no instance between calls.
    return provideATInternet$impl_ixvatorRelease(module, atInternetConfigurationProvider.get());
  }

  public static MainTrackingDomainModule_ProvideATInternet$impl_ixvatorReleaseFactory create(
      MainTrackingDomainModule module,
      Provider<AtInternalConfiguration> atInternetConfigurationProvider) {
    return new MainTrackingDomainModule_ProvideATInternet$impl_ixvatorReleaseFactory(module, atInternetConfigurationProvider);
  }

  /**
   * Direct path for callers that already hold a configuration; a null returned by the module
   * method fails here with NullPointerException rather than later, when the tracker is used.
   */
  public static Tracker provideATInternet$impl_ixvatorRelease(MainTrackingDomainModule instance,
      AtInternalConfiguration atInternetConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideATInternet$impl_ixvatorRelease(atInternetConfiguration));
  }
}
