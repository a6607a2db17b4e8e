/*
 * Exposes the string returned by KeyModule.provide as a Dagger Factory of String. Both get and the
 * static provide delegate to KeyModule. The not-null check makes a null return fail right away
 * instead of letting it into the key set.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal;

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
    "rawtypes"
})
public final class BookingHostRefusalFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingHostRefusalFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookingHostRefusalFragmentViewModel_HiltModules.KeyModule.provide());
  }

  // Holds one shared factory, which is created when InstanceHolder is first used. One instance is
  // enough because the factory has no fields.
  public static final class InstanceHolder {
    public static final BookingHostRefusalFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingHostRefusalFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
