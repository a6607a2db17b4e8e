/*
 * Supplies VehicleHeadersUseCase instances to Dagger from a tracker provider and two Boolean
 * providers. get() resolves the tracker on each call and passes both Boolean providers through
 * unresolved. create() and newInstance() split the work of wrapping providers and calling the
 * constructor.
 */
package fr.ixvator.usecases.searchlisting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.UserIsPart",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"
})
@DaggerGenerated
public final class VehicleHeadersUseCase_Factory implements Factory<VehicleHeadersUseCase> {
  public final Provider<SynoZoTracker> synoZoTrackerProvider;

  public final Provider<Boolean> isUserPartProvider;

  public final Provider<Boolean> isUserLoggedInProvider;

  // The order here is isUserPart before isUserLoggedIn, which is the reverse of
  // RealEstateHeadersUseCase_Factory. Both have type Provider<Boolean>, so a call written in the
  // other order still compiles but swaps the flags.
  public VehicleHeadersUseCase_Factory(
      Provider<SynoZoTracker> synoZoTrackerProvider,
      Provider<Boolean> isUserPartProvider, Provider<Boolean> isUserLoggedInProvider) {
    this.synoZoTrackerProvider = synoZoTrackerProvider;
    this.isUserPartProvider = isUserPartProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public VehicleHeadersUseCase get() {
    // Each call builds a new use case with a tracker freshly taken from synoZoTrackerProvider.
    return newInstance(synoZoTrackerProvider.get(), isUserPartProvider, isUserLoggedInProvider);
  }

  public static VehicleHeadersUseCase_Factory create(
      Provider<SynoZoTracker> synoZoTrackerProvider,
      Provider<Boolean> isUserPartProvider, Provider<Boolean> isUserLoggedInProvider) {
    return new VehicleHeadersUseCase_Factory(synoZoTrackerProvider, isUserPartProvider, isUserLoggedInProvider);
  }

  public static VehicleHeadersUseCase newInstance(SynoZoTracker synoZoTracker,
      Provider<Boolean> isUserPart, Provider<Boolean> isUserLoggedIn) {
    return new VehicleHeadersUseCase(synoZoTracker, isUserPart, isUserLoggedIn);
  }
}
