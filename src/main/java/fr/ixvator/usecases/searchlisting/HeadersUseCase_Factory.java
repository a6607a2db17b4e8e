/*
 * Assembles a HeadersUseCase from seven header use cases: vehicle, holidays, real estate, default,
 * BDC, job and ObsaDex. create only stores the seven providers. Each get resolves every provider
 * in a fixed order and passes the results to newInstance, which calls the HeadersUseCase
 * constructor. All seven are passed by position, so the parameter order must be the same in the
 * fields, the constructor, create, get and newInstance. A mismatch between two of the same type
 * would compile but wire the wrong use case.
 */
package fr.ixvator.usecases.searchlisting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeadersUseCase_Factory implements Factory<HeadersUseCase> {
  // This is the first of seven providers. Each one is read only inside get, so none of the header
  // use cases is built while the graph is being wired.
  public final Provider<VehicleHeadersUseCase> vehicleHeadersUseCaseProvider;

  public final Provider<HolidaysHeadersUseCase> holidaysHeadersUseCaseProvider;

  public final Provider<RealEstateHeadersUseCase> realEstateHeadersUseCaseProvider;

  public final Provider<DefaultHeadersUseCase> defaultHeadersUseCaseProvider;

  public final Provider<BDCHeadersUseCase> bdcHeadersUseCaseProvider;

  public final Provider<JobHeadersUseCase> jobHeadersUseCaseProvider;

  public final Provider<ObsaDexHeadersUseCase> obsaDexHeadersUseCaseProvider;

  // The constructor only assigns fields. It does not check for null, so a missing provider shows
  // up as a failure on the first get.
  public HeadersUseCase_Factory(Provider<VehicleHeadersUseCase> vehicleHeadersUseCaseProvider,
      Provider<HolidaysHeadersUseCase> holidaysHeadersUseCaseProvider,
      Provider<RealEstateHeadersUseCase> realEstateHeadersUseCaseProvider,
      Provider<DefaultHeadersUseCase> defaultHeadersUseCaseProvider,
      Provider<BDCHeadersUseCase> bdcHeadersUseCaseProvider,
      Provider<JobHeadersUseCase> jobHeadersUseCaseProvider,
      Provider<ObsaDexHeadersUseCase> obsaDexHeadersUseCaseProvider) {
    this.vehicleHeadersUseCaseProvider = vehicleHeadersUseCaseProvider;
    this.holidaysHeadersUseCaseProvider = holidaysHeadersUseCaseProvider;
    this.realEstateHeadersUseCaseProvider = realEstateHeadersUseCaseProvider;
    this.defaultHeadersUseCaseProvider = defaultHeadersUseCaseProvider;
    this.bdcHeadersUseCaseProvider = bdcHeadersUseCaseProvider;
    this.jobHeadersUseCaseProvider = jobHeadersUseCaseProvider;
    this.obsaDexHeadersUseCaseProvider = obsaDexHeadersUseCaseProvider;
  }

  @Override
  public HeadersUseCase get() {
    // All seven dependencies are resolved eagerly on every call, so a provider that throws or is
    // slow to build delays or breaks the whole HeadersUseCase construction.
    return newInstance(vehicleHeadersUseCaseProvider.get(), holidaysHeadersUseCaseProvider.get(), realEstateHeadersUseCaseProvider.get(), defaultHeadersUseCaseProvider.get(), bdcHeadersUseCaseProvider.get(), jobHeadersUseCaseProvider.get(), obsaDexHeadersUseCaseProvider.get());
  }

  // This static entry point is used for wiring. It returns a new factory each time, unlike the
  // dependency-free factories, because it has to keep the providers it is given.
  public static HeadersUseCase_Factory create(
      Provider<VehicleHeadersUseCase> vehicleHeadersUseCaseProvider,
      Provider<HolidaysHeadersUseCase> holidaysHeadersUseCaseProvider,
      Provider<RealEstateHeadersUseCase> realEstateHeadersUseCaseProvider,
      Provider<DefaultHeadersUseCase> defaultHeadersUseCaseProvider,
      Provider<BDCHeadersUseCase> bdcHeadersUseCaseProvider,
      Provider<JobHeadersUseCase> jobHeadersUseCaseProvider,
      Provider<ObsaDexHeadersUseCase> obsaDexHeadersUseCaseProvider) {
    return new HeadersUseCase_Factory(vehicleHeadersUseCaseProvider, holidaysHeadersUseCaseProvider, realEstateHeadersUseCaseProvider, defaultHeadersUseCaseProvider, bdcHeadersUseCaseProvider, jobHeadersUseCaseProvider, obsaDexHeadersUseCaseProvider);
  }

  // This direct route takes already-built use cases in the same positional order as the
  // constructor, so callers must not reorder arguments of the same type.
  public static HeadersUseCase newInstance(VehicleHeadersUseCase vehicleHeadersUseCase,
      HolidaysHeadersUseCase holidaysHeadersUseCase,
      RealEstateHeadersUseCase realEstateHeadersUseCase,
      DefaultHeadersUseCase defaultHeadersUseCase, BDCHeadersUseCase bdcHeadersUseCase,
      JobHeadersUseCase jobHeadersUseCase, ObsaDexHeadersUseCase obsaDexHeadersUseCase) {
    return new HeadersUseCase(vehicleHeadersUseCase, holidaysHeadersUseCase, realEstateHeadersUseCase, defaultHeadersUseCase, bdcHeadersUseCase, jobHeadersUseCase, obsaDexHeadersUseCase);
  }
}
