/*
 * A Dagger Factory that builds ImmoPartNorroTraViewModel from four Providers: an ad id String, a
 * tracker, a user lookup use case and a ZensaTix use case. Each get call resolves all four in
 * order and constructs a new view model. The javax.inject.Named qualifier metadata marks that one
 * of these inputs is qualified. create and newInstance are static entry points, one taking
 * providers and one taking resolved values.
 */
package fr.ixvator.features.immopartacquisition.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.immopartacquisition.tracking.ImmoPartAcquisitionTracker;
import fr.ixvator.usecases.immopartsimilarad.GetImmoPartUserUseCase;
import fr.ixvator.usecases.immopartsimilarad.GetZensaTixUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ImmoPartNorroTraViewModel_Factory implements Factory<ImmoPartNorroTraViewModel> {
  /**
   * The ad id comes first here as well, but the tracker comes second rather than last, so argument
   * order differs between the two acquisition view model factories.
   */
  private final Provider<String> adIdProvider;

  private final Provider<ImmoPartAcquisitionTracker> trackerProvider;

  private final Provider<GetImmoPartUserUseCase> getImmoPartUserUseCaseProvider;

  private final Provider<GetZensaTixUseCase> getZensaTixUseCaseProvider;

  public ImmoPartNorroTraViewModel_Factory(Provider<String> adIdProvider,
      Provider<ImmoPartAcquisitionTracker> trackerProvider,
      Provider<GetImmoPartUserUseCase> getImmoPartUserUseCaseProvider,
      Provider<GetZensaTixUseCase> getZensaTixUseCaseProvider) {
    this.adIdProvider = adIdProvider;
    this.trackerProvider = trackerProvider;
    this.getImmoPartUserUseCaseProvider = getImmoPartUserUseCaseProvider;
    this.getZensaTixUseCaseProvider = getZensaTixUseCaseProvider;
  }

  @Override
  public ImmoPartNorroTraViewModel get() {
    // Resolves the four providers in order on every call, so each returned view model receives
    // whatever each provider yields at that moment.
    return newInstance(adIdProvider.get(), trackerProvider.get(), getImmoPartUserUseCaseProvider.get(), getZensaTixUseCaseProvider.get());
  }

  public static ImmoPartNorroTraViewModel_Factory create(Provider<String> adIdProvider,
      Provider<ImmoPartAcquisitionTracker> trackerProvider,
      Provider<GetImmoPartUserUseCase> getImmoPartUserUseCaseProvider,
      Provider<GetZensaTixUseCase> getZensaTixUseCaseProvider) {
    return new ImmoPartNorroTraViewModel_Factory(adIdProvider, trackerProvider, getImmoPartUserUseCaseProvider, getZensaTixUseCaseProvider);
  }

  /**
   * Forwards the arguments to the view model constructor in the same order, without checks.
   */
  public static ImmoPartNorroTraViewModel newInstance(String adId, ImmoPartAcquisitionTracker tracker,
      GetImmoPartUserUseCase getImmoPartUserUseCase, GetZensaTixUseCase getZensaTixUseCase) {
    return new ImmoPartNorroTraViewModel(adId, tracker, getImmoPartUserUseCase, getZensaTixUseCase);
  }
}
