/*
 * Dagger factory that builds VelvaLioDialogViewModel from a send use case and a tracker. It holds
 * one Provider for each dependency. On every get it pulls a value from each Provider and passes
 * both to the constructor through newInstance. create and newInstance give the component an entry
 * point that needs providers and one that takes ready values.
 */
package fr.ixvator.features.velvalio.ui.consentdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.velvalio.tracking.VelvaLioTracker;
import fr.ixvator.usecases.sendmessagingconsent.SendVelvaLioUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VelvaLioDialogViewModel_Factory implements Factory<VelvaLioDialogViewModel> {
  /**
   * The providers are kept rather than their values so that every get call asks them afresh;
   * whether the same dependency instance comes back depends on how each provider is scoped.
   */
  public final Provider<SendVelvaLioUseCase> sendVelvaLioProvider;

  public final Provider<VelvaLioTracker> velvaLioTrackerProvider;

  public VelvaLioDialogViewModel_Factory(
      Provider<SendVelvaLioUseCase> sendVelvaLioProvider,
      Provider<VelvaLioTracker> velvaLioTrackerProvider) {
    this.sendVelvaLioProvider = sendVelvaLioProvider;
    this.velvaLioTrackerProvider = velvaLioTrackerProvider;
  }

  @Override
  public VelvaLioDialogViewModel get() {
    // Each call builds a new ViewModel, with the use case fetched before the tracker.
    return newInstance(sendVelvaLioProvider.get(), velvaLioTrackerProvider.get());
  }

  public static VelvaLioDialogViewModel_Factory create(
      Provider<SendVelvaLioUseCase> sendVelvaLioProvider,
      Provider<VelvaLioTracker> velvaLioTrackerProvider) {
    return new VelvaLioDialogViewModel_Factory(sendVelvaLioProvider, velvaLioTrackerProvider);
  }

  /**
   * Builds the ViewModel directly from already-resolved dependencies, without going through any
   * Provider.
   */
  public static VelvaLioDialogViewModel newInstance(
      SendVelvaLioUseCase sendVelvaLio,
      VelvaLioTracker velvaLioTracker) {
    return new VelvaLioDialogViewModel(sendVelvaLio, velvaLioTracker);
  }
}
