/*
 * Supplies IsEligibleToProOrdersUseCase to Dagger. It hands the use case the provider of the
 * Integer bound under the UserActivitySector qualifier that the class annotation names.
 */
package fr.ixvator.usecases.iseligibletoproordersusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserActivitySector")
@DaggerGenerated
public final class IsEligibleToProOrdersUseCase_Factory implements Factory<IsEligibleToProOrdersUseCase> {
  public final Provider<Integer> activitySectorProvider;

  public IsEligibleToProOrdersUseCase_Factory(Provider<Integer> activitySectorProvider) {
    this.activitySectorProvider = activitySectorProvider;
  }

  @Override
  public IsEligibleToProOrdersUseCase get() {
    // Passes the provider object itself rather than calling get on it. The sector value is
    // therefore not read when the use case is constructed, and the use case decides when to read
    // it.
    return newInstance(activitySectorProvider);
  }

  public static IsEligibleToProOrdersUseCase_Factory create(
      Provider<Integer> activitySectorProvider) {
    return new IsEligibleToProOrdersUseCase_Factory(activitySectorProvider);
  }

  public static IsEligibleToProOrdersUseCase newInstance(
      Provider<Integer> activitySectorProvider) {
    return new IsEligibleToProOrdersUseCase(activitySectorProvider);
  }
}
