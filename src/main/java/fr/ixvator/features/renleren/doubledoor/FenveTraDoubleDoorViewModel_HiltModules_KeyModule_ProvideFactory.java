/*
 * Supplies the view model's key string to the Hilt key set. The factory holds no state, so create
 * always returns one shared instance from InstanceHolder. get() and the static provide() both
 * return the KeyModule string after a non-null check.
 */
package fr.ixvator.features.renleren.doubledoor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FenveTraDoubleDoorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FenveTraDoubleDoorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null instead of letting a null
    // key into the set.
    return Preconditions.checkNotNullFromProvides(FenveTraDoubleDoorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared instance until create first touches it, relying on
   * class initialisation running once.
   */
  public static final class InstanceHolder {
    public static final FenveTraDoubleDoorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FenveTraDoubleDoorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
