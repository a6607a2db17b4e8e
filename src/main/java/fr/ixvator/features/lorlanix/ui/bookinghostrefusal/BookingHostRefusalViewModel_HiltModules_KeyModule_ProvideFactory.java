/*
 * Dagger factory for the KeySet entry of BookingHostRefusalViewModel: create returns one shared
 * factory, and get boxes the result of provide, which always yields true by delegating to
 * KeyModule.provide.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingHostRefusalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingHostRefusalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookingHostRefusalViewModel_HiltModules.KeyModule.provide();
  }

  // The holder keeps the single factory; it is built on the first call to create.
  public static final class InstanceHolder {
    public static final BookingHostRefusalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingHostRefusalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
