/*
 * Exposes the key module's boolean to Dagger as a Factory under the HiltViewModelMap.KeySet
 * qualifier. create returns the single shared instance from InstanceHolder, and get boxes the
 * result of provide, which forwards to KeyModule.provide and so always yields true.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class DeliveryNoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeliveryNoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeliveryNoteViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DeliveryNoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryNoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
