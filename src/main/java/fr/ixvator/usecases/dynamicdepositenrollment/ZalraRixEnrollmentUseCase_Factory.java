/*
 * Builds ZalraRixEnrollmentUseCase from a Boolean provider qualified with UserIsPart and a
 * HoustonEnrollmentUseCase. Unlike the enrollment use case, the Boolean is passed on as the
 * provider itself, so the use case can read the flag each time it needs it instead of keeping one
 * value fixed at construction. ScopeMetadata names javax.inject.Singleton, so the binding is
 * singleton-scoped and the component, not this factory, keeps the one instance.
 */
package fr.ixvator.usecases.dynamicdepositenrollment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.houstonenrollment.HoustonEnrollmentUseCase;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ZalraRixEnrollmentUseCase_Factory implements Factory<ZalraRixEnrollmentUseCase> {
  // Never resolved in this factory; it is forwarded whole, so each read of the flag happens inside
  // the use case.
  public final Provider<Boolean> isUserPartProvider;

  public final Provider<HoustonEnrollmentUseCase> houstonEnrollmentUseCaseProvider;

  public ZalraRixEnrollmentUseCase_Factory(Provider<Boolean> isUserPartProvider,
      Provider<HoustonEnrollmentUseCase> houstonEnrollmentUseCaseProvider) {
    this.isUserPartProvider = isUserPartProvider;
    this.houstonEnrollmentUseCaseProvider = houstonEnrollmentUseCaseProvider;
  }

  @Override
  public ZalraRixEnrollmentUseCase get() {
    // Only the enrollment use case is resolved here; the Boolean provider goes through unchanged.
    return newInstance(isUserPartProvider, houstonEnrollmentUseCaseProvider.get());
  }

  public static ZalraRixEnrollmentUseCase_Factory create(
      Provider<Boolean> isUserPartProvider,
      Provider<HoustonEnrollmentUseCase> houstonEnrollmentUseCaseProvider) {
    return new ZalraRixEnrollmentUseCase_Factory(isUserPartProvider, houstonEnrollmentUseCaseProvider);
  }

  // Because the first parameter is a Provider, a direct caller with a fixed flag must still wrap
  // it in a provider.
  public static ZalraRixEnrollmentUseCase newInstance(
      Provider<Boolean> isUserPartProvider,
      HoustonEnrollmentUseCase houstonEnrollmentUseCase) {
    return new ZalraRixEnrollmentUseCase(isUserPartProvider, houstonEnrollmentUseCase);
  }
}
