/*
 * Exposes the summary view model's key string as a stateless Factory. get() and the static
 * provide() both return KeyModule.provide() after a non-null check. Because no state is held,
 * create() returns the shared instance from InstanceHolder instead of building a new one.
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
public final class BookingReservationSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingReservationSummaryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookingReservationSummaryViewModel_HiltModules.KeyModule.provide());
  }

  // The holder is loaded, and INSTANCE built, only on the first create() call.
  public static final class InstanceHolder {
    public static final BookingReservationSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingReservationSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
