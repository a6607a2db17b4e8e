/*
 * Supplies the KeyModule marker as a Dagger Factory of Boolean. It holds no state, so create()
 * always returns one shared instance.
 */
package fr.ixvator.bookingreservation.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OldBookingReservationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true that provide() returns into a Boolean.
    return provide();
  }

  public static OldBookingReservationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OldBookingReservationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create() first touches it, and JVM class
   * initialization makes that creation happen exactly once.
   */
  public static final class InstanceHolder {
    public static final OldBookingReservationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OldBookingReservationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
