/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean. It has no inputs, so create returns
 * one shared factory from InstanceHolder, and get returns the boxed result of provide, which is
 * true.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostapproval;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This qualifier ties the factory to the KeySet-qualified map entry rather than to a plain Boolean
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookingHostApprovalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingHostApprovalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookingHostApprovalViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final BookingHostApprovalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingHostApprovalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
