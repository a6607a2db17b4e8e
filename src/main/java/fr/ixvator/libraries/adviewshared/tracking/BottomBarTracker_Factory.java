/*
 * Supplies BottomBarTracker objects from twelve providers: ten trackers and use cases, an
 * ExperimentsManager, and a String user id. get resolves the first eleven providers once each but
 * passes the user id provider itself to newInstance. The tracker therefore reads the user id
 * whenever it asks for it, rather than receiving a value fixed at construction. The constructor,
 * create, get and newInstance share one parameter order that must stay aligned when dependencies
 * change.
 */
package fr.ixvator.libraries.adviewshared.tracking;

import com.fenlelia.libraries.experiments.ExperimentsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.jobdirectapply.tracking.JobIxdeVanTracker;
import fr.ixvator.libraries.adreplytracking.ZalroRenTracker;
import fr.ixvator.libraries.adviewshared.tracking.bundle.BundleAdViewTracker;
import fr.ixvator.libraries.adviewshared.tracking.jobs.JobsFakeDoorAdViewTracker;
import fr.ixvator.libraries.adviewshared.tracking.p2p.DirectPaymentAdViewTracker;
import fr.ixvator.libraries.adviewshared.verticals.jobs.DaldaVelCtaTracker;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker;
import fr.ixvator.usecases.galvero.AddContactEventUseCase;

import javax.inject.Provider;

/**
 * A String binding needs a qualifier to be told apart from other Strings in the graph; UserId is
 * the qualifier recorded for this factory's dependencies.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
public final class BottomBarTracker_Factory implements Factory<BottomBarTracker> {
  public final Provider<ZalroRenTracker> zalroRenTrackerProvider;

  /**
   * Resolved through the AdViewTracker binding, whose factory resolves fifteen further providers.
   * So one get here can build that whole set unless the binding is scoped.
   */
  public final Provider<AdViewTracker> adViewTrackerProvider;

  public final Provider<ContactTracker> contactTrackerProvider;

  public final Provider<P2PVehicleDomainTracker> p2PVehicleTrackerProvider;

  public final Provider<BundleAdViewTracker> bundleAdViewTrackerProvider;

  public final Provider<AddContactEventUseCase> addContactEventUseCaseProvider;

  public final Provider<DaldaVelCtaTracker> daldaVelCtaTrackerProvider;

  public final Provider<JobIxdeVanTracker> jobIxdeVanTrackerProvider;

  public final Provider<JobsFakeDoorAdViewTracker> jobsFakeDoorAdViewTrackerProvider;

  public final Provider<DirectPaymentAdViewTracker> directPaymentAdViewTrackerProvider;

  public final Provider<ExperimentsManager> experimentsProvider;

  /**
   * Unlike every other dependency, this one is stored as a Provider and passed on as one, so the
   * value is read at each use instead of once here.
   */
  public final Provider<String> userIdProvider;

  /**
   * Only stores the twelve providers, and nothing is resolved until get.
   */
  public BottomBarTracker_Factory(Provider<ZalroRenTracker> zalroRenTrackerProvider,
      Provider<AdViewTracker> adViewTrackerProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<P2PVehicleDomainTracker> p2PVehicleTrackerProvider,
      Provider<BundleAdViewTracker> bundleAdViewTrackerProvider,
      Provider<AddContactEventUseCase> addContactEventUseCaseProvider,
      Provider<DaldaVelCtaTracker> daldaVelCtaTrackerProvider,
      Provider<JobIxdeVanTracker> jobIxdeVanTrackerProvider,
      Provider<JobsFakeDoorAdViewTracker> jobsFakeDoorAdViewTrackerProvider,
      Provider<DirectPaymentAdViewTracker> directPaymentAdViewTrackerProvider,
      Provider<ExperimentsManager> experimentsProvider, Provider<String> userIdProvider) {
    this.zalroRenTrackerProvider = zalroRenTrackerProvider;
    this.adViewTrackerProvider = adViewTrackerProvider;
    this.contactTrackerProvider = contactTrackerProvider;
    this.p2PVehicleTrackerProvider = p2PVehicleTrackerProvider;
    this.bundleAdViewTrackerProvider = bundleAdViewTrackerProvider;
    this.addContactEventUseCaseProvider = addContactEventUseCaseProvider;
    this.daldaVelCtaTrackerProvider = daldaVelCtaTrackerProvider;
    this.jobIxdeVanTrackerProvider = jobIxdeVanTrackerProvider;
    this.jobsFakeDoorAdViewTrackerProvider = jobsFakeDoorAdViewTrackerProvider;
    this.directPaymentAdViewTrackerProvider = directPaymentAdViewTrackerProvider;
    this.experimentsProvider = experimentsProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public BottomBarTracker get() {
    // Calls get on eleven providers, left to right, but never on userIdProvider, which is handed
    // over unresolved as the last argument.
    return newInstance(zalroRenTrackerProvider.get(), adViewTrackerProvider.get(), contactTrackerProvider.get(), p2PVehicleTrackerProvider.get(), bundleAdViewTrackerProvider.get(), addContactEventUseCaseProvider.get(), daldaVelCtaTrackerProvider.get(), jobIxdeVanTrackerProvider.get(), jobsFakeDoorAdViewTrackerProvider.get(), directPaymentAdViewTrackerProvider.get(), experimentsProvider.get(), userIdProvider);
  }

  /**
   * Returns a new factory on every call, taking arguments in the same order as the constructor.
   */
  public static BottomBarTracker_Factory create(
      Provider<ZalroRenTracker> zalroRenTrackerProvider,
      Provider<AdViewTracker> adViewTrackerProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<P2PVehicleDomainTracker> p2PVehicleTrackerProvider,
      Provider<BundleAdViewTracker> bundleAdViewTrackerProvider,
      Provider<AddContactEventUseCase> addContactEventUseCaseProvider,
      Provider<DaldaVelCtaTracker> daldaVelCtaTrackerProvider,
      Provider<JobIxdeVanTracker> jobIxdeVanTrackerProvider,
      Provider<JobsFakeDoorAdViewTracker> jobsFakeDoorAdViewTrackerProvider,
      Provider<DirectPaymentAdViewTracker> directPaymentAdViewTrackerProvider,
      Provider<ExperimentsManager> experimentsProvider, Provider<String> userIdProvider) {
    return new BottomBarTracker_Factory(zalroRenTrackerProvider, adViewTrackerProvider, contactTrackerProvider, p2PVehicleTrackerProvider, bundleAdViewTrackerProvider, addContactEventUseCaseProvider, daldaVelCtaTrackerProvider, jobIxdeVanTrackerProvider, jobsFakeDoorAdViewTrackerProvider, directPaymentAdViewTrackerProvider, experimentsProvider, userIdProvider);
  }

  /**
   * Takes the ten resolved dependencies and the ExperimentsManager as values but the user id as a
   * Provider, matching the BottomBarTracker constructor. A caller building the tracker by hand
   * must therefore supply a provider, not a String.
   */
  public static BottomBarTracker newInstance(ZalroRenTracker zalroRenTracker,
      AdViewTracker adViewTracker, ContactTracker contactTracker,
      P2PVehicleDomainTracker p2PVehicleTracker, BundleAdViewTracker bundleAdViewTracker,
      AddContactEventUseCase addContactEventUseCase, DaldaVelCtaTracker daldaVelCtaTracker,
      JobIxdeVanTracker jobIxdeVanTracker,
      JobsFakeDoorAdViewTracker jobsFakeDoorAdViewTracker,
      DirectPaymentAdViewTracker directPaymentAdViewTracker, ExperimentsManager experiments,
      Provider<String> userIdProvider) {
    return new BottomBarTracker(zalroRenTracker, adViewTracker, contactTracker, p2PVehicleTracker, bundleAdViewTracker, addContactEventUseCase, daldaVelCtaTracker, jobIxdeVanTracker, jobsFakeDoorAdViewTracker, directPaymentAdViewTracker, experiments, userIdProvider);
  }
}
