/*
 * Dagger factory for the view-model key string. Both get() and the static provide() call
 * KeyModule.provide() through a non-null check. create() returns one lazily built shared factory.
 */
package fr.ixvator.features.renleren.shipmentconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier makes this string a member of the view-model key set rather than an ordinary
 * String binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RenleRenShipmentConfirmationViewModelOld_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RenleRenShipmentConfirmationViewModelOld_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    // KeyModule.provide() returns a constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(RenleRenShipmentConfirmationViewModelOld_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final RenleRenShipmentConfirmationViewModelOld_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenleRenShipmentConfirmationViewModelOld_HiltModules_KeyModule_ProvideFactory();
  }
}
