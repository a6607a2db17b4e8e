/*
 * Builds BottomBarTracker instances from five collaborators: ZalroRenTracker, AdViewTracker,
 * ContactTracker, P2PVehicleTracker and AddContactEventUseCase. The factory keeps one provider per
 * collaborator. get pulls one value from each provider and forwards them to newInstance, which
 * calls the tracker constructor in the same argument order. No scope or qualifier is recorded, so
 * nothing is cached here and every get creates a new tracker.
 */
package fr.ixvator.features.adview.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adview.tracking.p2pvehicle.P2PVehicleTracker;
import fr.ixvator.libraries.adreplytracking.ZalroRenTracker;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.usecases.galvero.AddContactEventUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomBarTracker_Factory implements Factory<BottomBarTracker> {
  /**
   * All five provider fields are final and set only in the constructor, so a given factory always
   * draws from the same sources.
   */
  private final Provider<ZalroRenTracker> zalroRenTrackerProvider;

  private final Provider<AdViewTracker> adViewTrackerProvider;

  private final Provider<ContactTracker> contactTrackerProvider;

  private final Provider<P2PVehicleTracker> p2PVehicleTrackerProvider;

  private final Provider<AddContactEventUseCase> addContactEventUseCaseProvider;

  public BottomBarTracker_Factory(Provider<ZalroRenTracker> zalroRenTrackerProvider,
      Provider<AdViewTracker> adViewTrackerProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<P2PVehicleTracker> p2PVehicleTrackerProvider,
      Provider<AddContactEventUseCase> addContactEventUseCaseProvider) {
    this.zalroRenTrackerProvider = zalroRenTrackerProvider;
    this.adViewTrackerProvider = adViewTrackerProvider;
    this.contactTrackerProvider = contactTrackerProvider;
    this.p2PVehicleTrackerProvider = p2PVehicleTrackerProvider;
    this.addContactEventUseCaseProvider = addContactEventUseCaseProvider;
  }

  @Override
  public BottomBarTracker get() {
    // Java evaluates these get calls left to right, so if one provider throws, the providers after
    // it are never asked and no tracker is built.
    return newInstance(zalroRenTrackerProvider.get(), adViewTrackerProvider.get(), contactTrackerProvider.get(), p2PVehicleTrackerProvider.get(), addContactEventUseCaseProvider.get());
  }

  /**
   * Does the same as calling the public constructor: it returns a new factory over the same five
   * providers.
   */
  public static BottomBarTracker_Factory create(
      Provider<ZalroRenTracker> zalroRenTrackerProvider,
      Provider<AdViewTracker> adViewTrackerProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<P2PVehicleTracker> p2PVehicleTrackerProvider,
      Provider<AddContactEventUseCase> addContactEventUseCaseProvider) {
    return new BottomBarTracker_Factory(zalroRenTrackerProvider, adViewTrackerProvider, contactTrackerProvider, p2PVehicleTrackerProvider, addContactEventUseCaseProvider);
  }

  /**
   * Lets code that already holds all five objects build a tracker directly, without going through
   * any provider.
   */
  public static BottomBarTracker newInstance(ZalroRenTracker zalroRenTracker,
      AdViewTracker adViewTracker, ContactTracker contactTracker,
      P2PVehicleTracker p2PVehicleTracker, AddContactEventUseCase addContactEventUseCase) {
    return new BottomBarTracker(zalroRenTracker, adViewTracker, contactTracker, p2PVehicleTracker, addContactEventUseCase);
  }
}
