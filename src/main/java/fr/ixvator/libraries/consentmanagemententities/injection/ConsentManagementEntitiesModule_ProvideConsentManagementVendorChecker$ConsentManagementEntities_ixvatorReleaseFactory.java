/*
 * Supplies the ConsentManagementVendorChecker binding through a provides method on
 * ConsentManagementEntitiesModule. The factory keeps the module and a provider of
 * ConsentManagementVendorCheckerImpl. Every get call resolves a concrete checker, hands it with
 * the module to the static provide method, which calls the module's method, checks the result for
 * null, and returns it as the interface type.
 */
package fr.ixvator.libraries.consentmanagemententities.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagemententities.ConsentManagementVendorChecker;
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementVendorCheckerImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentManagementEntitiesModule_ProvideConsentManagementVendorChecker$ConsentManagementEntities_ixvatorReleaseFactory implements Factory<ConsentManagementVendorChecker> {
  /**
   * Instance of the module whose method is called each time, so any state held in it affects every
   * checker returned.
   */
  public final ConsentManagementEntitiesModule module;

  /**
   * Resolved fresh on each get call; whether that yields a new or a reused implementation is
   * decided by the provider.
   */
  public final Provider<ConsentManagementVendorCheckerImpl> implProvider;

  public ConsentManagementEntitiesModule_ProvideConsentManagementVendorChecker$ConsentManagementEntities_ixvatorReleaseFactory(
      ConsentManagementEntitiesModule module,
      Provider<ConsentManagementVendorCheckerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ConsentManagementVendorChecker get() {
    // The implementation is resolved before the module method is called, so both are needed for
    // each checker handed out.
    return provideConsentManagementVendorChecker$ConsentManagementEntities_ixvatorRelease(module, implProvider.get());
  }

  public static ConsentManagementEntitiesModule_ProvideConsentManagementVendorChecker$ConsentManagementEntities_ixvatorReleaseFactory create(
      ConsentManagementEntitiesModule module,
      Provider<ConsentManagementVendorCheckerImpl> implProvider) {
    return new ConsentManagementEntitiesModule_ProvideConsentManagementVendorChecker$ConsentManagementEntities_ixvatorReleaseFactory(module, implProvider);
  }

  public static ConsentManagementVendorChecker provideConsentManagementVendorChecker$ConsentManagementEntities_ixvatorRelease(
      ConsentManagementEntitiesModule instance, ConsentManagementVendorCheckerImpl impl) {
    // A null return from the module method causes checkNotNullFromProvides to throw a
    // NullPointerException right away rather than passing null on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideConsentManagementVendorChecker$ConsentManagementEntities_ixvatorRelease(impl));
  }
}
