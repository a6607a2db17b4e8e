/*
 * Supplies the constant true from KeyModule.provide under the HiltViewModelMap.KeySet qualifier,
 * which enters RefundViewModel's key into the key map. create always returns the single instance
 * in InstanceHolder, and get returns the boxed result of provide.
 */
package fr.ixvator.features.dorvovel.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RefundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RefundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefundViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RefundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
