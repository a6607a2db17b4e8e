/*
 * Dagger factory that constructs OldModifyAvailabilityPeriodMeldeVikUseCaseImpl with an
 * OldMeldeVikAvailabilityPeriodRepository. create() wraps the repository Provider in a factory.
 * get() pulls one repository from it and hands it to newInstance(), the only place the constructor
 * is called.
 */
package fr.ixvator.usecases.gardalio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.gardalio.OldMeldeVikAvailabilityPeriodRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OldModifyAvailabilityPeriodMeldeVikUseCaseImpl_Factory implements Factory<OldModifyAvailabilityPeriodMeldeVikUseCaseImpl> {
  /**
   * The name has no Old prefix, but the type is OldMeldeVikAvailabilityPeriodRepository. Dagger
   * picks the binding by this type, not by the field name.
   */
  public final Provider<OldMeldeVikAvailabilityPeriodRepository> meldeVikAvailabilityPeriodRepositoryProvider;

  public OldModifyAvailabilityPeriodMeldeVikUseCaseImpl_Factory(
      Provider<OldMeldeVikAvailabilityPeriodRepository> meldeVikAvailabilityPeriodRepositoryProvider) {
    this.meldeVikAvailabilityPeriodRepositoryProvider = meldeVikAvailabilityPeriodRepositoryProvider;
  }

  @Override
  public OldModifyAvailabilityPeriodMeldeVikUseCaseImpl get() {
    // The provider is read on every call. Whether the same repository object comes back each time
    // depends on how that binding is scoped, not on this factory.
    return newInstance(meldeVikAvailabilityPeriodRepositoryProvider.get());
  }

  public static OldModifyAvailabilityPeriodMeldeVikUseCaseImpl_Factory create(
      Provider<OldMeldeVikAvailabilityPeriodRepository> meldeVikAvailabilityPeriodRepositoryProvider) {
    return new OldModifyAvailabilityPeriodMeldeVikUseCaseImpl_Factory(meldeVikAvailabilityPeriodRepositoryProvider);
  }

  public static OldModifyAvailabilityPeriodMeldeVikUseCaseImpl newInstance(
      OldMeldeVikAvailabilityPeriodRepository meldeVikAvailabilityPeriodRepository) {
    return new OldModifyAvailabilityPeriodMeldeVikUseCaseImpl(meldeVikAvailabilityPeriodRepository);
  }
}
