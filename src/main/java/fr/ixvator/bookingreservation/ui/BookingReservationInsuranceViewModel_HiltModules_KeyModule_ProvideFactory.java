/*
 * Supplies the insurance view model's key string to Dagger as a stateless Factory. get() and the
 * static provide() both delegate to KeyModule.provide(), and the result passes through a non-null
 * check. Because the factory holds no state, create() hands out the single shared instance kept in
 * InstanceHolder.
 */
package fr.ixvator.bookingreservation.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookingReservationInsuranceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingReservationInsuranceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookingReservationInsuranceViewModel_HiltModules.KeyModule.provide());
  }

  // Nested holder class, so INSTANCE is built only when create() first touches it.
  public static final class InstanceHolder {
    public static final BookingReservationInsuranceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingReservationInsuranceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
