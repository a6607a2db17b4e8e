/*
 * Supplies the ConsentManagementPurposeChecker binding by calling a provides method on
 * ConsentManagementEntitiesModule. The factory stores the module instance and a provider of
 * ConsentManagementPurposeCheckerImpl. On each get call it resolves a concrete checker from that
 * provider and passes it, together with the module, to the static provide method. That method
 * calls the module's own method and makes sure its result is not null before returning it as the
 * interface type.
 */
package fr.ixvator.libraries.consentmanagemententities.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeChecker;
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeCheckerImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentManagementEntitiesModule_ProvideConsentManagementPurposeChecker$ConsentManagementEntities_ixvatorReleaseFactory implements Factory<ConsentManagementPurposeChecker> {
  /**
   * The module object whose instance method is called on every get, so any state it holds affects
   * each result.
   */
  public final ConsentManagementEntitiesModule module;

  /**
   * Source of the concrete checker handed to the module; it is resolved once per get call, not at
   * construction.
   */
  public final Provider<ConsentManagementPurposeCheckerImpl> implProvider;

  public ConsentManagementEntitiesModule_ProvideConsentManagementPurposeChecker$ConsentManagementEntities_ixvatorReleaseFactory(
      ConsentManagementEntitiesModule module,
      Provider<ConsentManagementPurposeCheckerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ConsentManagementPurposeChecker get() {
    // Resolves the implementation first and then asks the module to expose it, so a failure in the
    // implementation's provider surfaces here before the module method runs.
    return provideConsentManagementPurposeChecker$ConsentManagementEntities_ixvatorRelease(module, implProvider.get());
  }

  public static ConsentManagementEntitiesModule_ProvideConsentManagementPurposeChecker$ConsentManagementEntities_ixvatorReleaseFactory create(
      ConsentManagementEntitiesModule module,
      Provider<ConsentManagementPurposeCheckerImpl> implProvider) {
    return new ConsentManagementEntitiesModule_ProvideConsentManagementPurposeChecker$ConsentManagementEntities_ixvatorReleaseFactory(module, implProvider);
  }

  public static ConsentManagementPurposeChecker provideConsentManagementPurposeChecker$ConsentManagementEntities_ixvatorRelease(
      ConsentManagementEntitiesModule instance, ConsentManagementPurposeCheckerImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing binding fails here instead of later at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideConsentManagementPurposeChecker$ConsentManagementEntities_ixvatorRelease(impl));
  }
}
