/*
 * Builds ZalraRixEnrollmentUseCaseImpl from a qualified Boolean provider and the Houston
 * enrollment use case, with the Singleton scope recorded in its metadata. get resolves the Houston
 * use case but passes the Boolean provider through unresolved. The flag is therefore read whenever
 * the built object asks for it, not fixed at construction.
 */
package fr.ixvator.usecases.dynamicdepositenrollment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.houstonenrollment.HoustonEnrollmentUseCase;

import javax.inject.Provider;

@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class ZalraRixEnrollmentUseCaseImpl_Factory implements Factory<ZalraRixEnrollmentUseCaseImpl> {
  /**
   * Bound under the UserIsPart qualifier, so it draws on that qualified Boolean binding rather
   * than any plain Boolean.
   */
  public final Provider<Boolean> isUserPartProvider;

  public final Provider<HoustonEnrollmentUseCase> houstonEnrollmentUseCaseProvider;

  public ZalraRixEnrollmentUseCaseImpl_Factory(Provider<Boolean> isUserPartProvider,
      Provider<HoustonEnrollmentUseCase> houstonEnrollmentUseCaseProvider) {
    this.isUserPartProvider = isUserPartProvider;
    this.houstonEnrollmentUseCaseProvider = houstonEnrollmentUseCaseProvider;
  }

  @Override
  public ZalraRixEnrollmentUseCaseImpl get() {
    // Nothing is cached here, and each call constructs a new object, so single-instance behavior
    // for the Singleton scope depends on how the component wraps this factory.
    return newInstance(isUserPartProvider, houstonEnrollmentUseCaseProvider.get());
  }

  public static ZalraRixEnrollmentUseCaseImpl_Factory create(
      Provider<Boolean> isUserPartProvider,
      Provider<HoustonEnrollmentUseCase> houstonEnrollmentUseCaseProvider) {
    return new ZalraRixEnrollmentUseCaseImpl_Factory(isUserPartProvider, houstonEnrollmentUseCaseProvider);
  }

  public static ZalraRixEnrollmentUseCaseImpl newInstance(Provider<Boolean> isUserPartProvider,
      HoustonEnrollmentUseCase houstonEnrollmentUseCase) {
    return new ZalraRixEnrollmentUseCaseImpl(isUserPartProvider, houstonEnrollmentUseCase);
  }
}
