/*
 * Supplies the KeyModule entry for RefundFormViewModel as a Dagger factory; get boxes the result
 * of provide, which forwards to KeyModule.provide and so always yields true.
 */
package fr.ixvator.features.dorvovel.ui.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class RefundFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RefundFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same stateless instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefundFormViewModel_HiltModules.KeyModule.provide();
  }

  // The instance is created when this holder class is first initialized, which happens on the
  // first create call.
  public static final class InstanceHolder {
    public static final RefundFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefundFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
