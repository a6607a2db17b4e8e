/*
 * Supplies the Boolean entry in the key set for BookingReservationViewModel by delegating to
 * KeyModule.provide. The factory holds no state, so every create call returns one shared instance.
 */
package fr.ixvator.bookingreservation.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookingReservationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to meet the Factory<Boolean> contract.
    return provide();
  }

  public static BookingReservationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookingReservationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates the shared factory only when create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final BookingReservationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingReservationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
