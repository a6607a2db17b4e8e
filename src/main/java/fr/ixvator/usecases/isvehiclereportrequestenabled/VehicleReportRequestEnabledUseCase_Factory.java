/*
 * Builds VehicleReportRequestEnabledUseCase for Dagger from two qualified bindings named in
 * QualifierMetadata: the UserId string and the UserIsPro flag.
 */
package fr.ixvator.usecases.isvehiclereportrequestenabled;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.coreinjection.qualifier.UserId", "fr.ixvator.coreinjection.qualifier.UserIsPro"})
@DaggerGenerated
public final class VehicleReportRequestEnabledUseCase_Factory implements Factory<VehicleReportRequestEnabledUseCase> {
  public final Provider<String> userIdProvider;

  public final Provider<Boolean> isUserProProvider;

  public VehicleReportRequestEnabledUseCase_Factory(Provider<String> userIdProvider,
      Provider<Boolean> isUserProProvider) {
    this.userIdProvider = userIdProvider;
    this.isUserProProvider = isUserProProvider;
  }

  @Override
  public VehicleReportRequestEnabledUseCase get() {
    // The providers themselves are handed over, not their values. Nothing is resolved here, so the
    // use case reads the user id and the pro flag only when it asks its providers for them.
    return newInstance(userIdProvider, isUserProProvider);
  }

  public static VehicleReportRequestEnabledUseCase_Factory create(
      Provider<String> userIdProvider, Provider<Boolean> isUserProProvider) {
    return new VehicleReportRequestEnabledUseCase_Factory(userIdProvider, isUserProProvider);
  }

  // Arguments go in the constructor's order: the user id provider first, then the pro flag
  // provider.
  public static VehicleReportRequestEnabledUseCase newInstance(Provider<String> userId,
      Provider<Boolean> isUserPro) {
    return new VehicleReportRequestEnabledUseCase(userId, isUserPro);
  }
}
