/*
 * Supplies HowItWorksAndFeesViewModel.Factory objects for Dagger injection. The three providers
 * are kept from construction; on each get, one use case for informational fees, one user use case
 * and one P2PVehicleTracker are drawn from them and passed to newInstance, which calls the Factory
 * constructor. The tracker provider can itself be backed by P2PVehicleTracker_Factory, which in
 * turn draws a tagger and a user.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.vehicleiseligiblep2p;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.tracking.P2PVehicleTracker;
import fr.ixvator.usecases.p2pvehicle.GetP2PVehicleInformationalFeesUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HowItWorksAndFeesViewModel_Factory_Factory implements Factory<HowItWorksAndFeesViewModel.Factory> {
  /**
   * Provider order here matches both the constructor and the arguments passed in get; swapping
   * them would hand newInstance the wrong values.
   */
  private final Provider<GetP2PVehicleInformationalFeesUseCase> getInformationalFeesUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public HowItWorksAndFeesViewModel_Factory_Factory(
      Provider<GetP2PVehicleInformationalFeesUseCase> getInformationalFeesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.getInformationalFeesUseCaseProvider = getInformationalFeesUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public HowItWorksAndFeesViewModel.Factory get() {
    // Each call builds a new Factory and asks all three providers again, in the order fees use
    // case, user use case, tracker.
    return newInstance(getInformationalFeesUseCaseProvider.get(), getUserUseCaseProvider.get(), trackerProvider.get());
  }

  public static HowItWorksAndFeesViewModel_Factory_Factory create(
      Provider<GetP2PVehicleInformationalFeesUseCase> getInformationalFeesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    // Only wraps the providers; none is called until get runs.
    return new HowItWorksAndFeesViewModel_Factory_Factory(getInformationalFeesUseCaseProvider, getUserUseCaseProvider, trackerProvider);
  }

  public static HowItWorksAndFeesViewModel.Factory newInstance(
      GetP2PVehicleInformationalFeesUseCase getInformationalFeesUseCase,
      GetUserUseCase getUserUseCase, P2PVehicleTracker tracker) {
    // Builds a Factory from values already in hand, for callers that do not go through providers.
    return new HowItWorksAndFeesViewModel.Factory(getInformationalFeesUseCase, getUserUseCase, tracker);
  }
}
