/*
 * Exposes the KeyModule constant as a Factory for the HiltViewModelMap.KeySet-qualified map entry
 * of BelvoTroViewModel. get boxes the boolean returned by KeyModule.provide, which is true.
 */
package fr.ixvator.features.belvotro.ui;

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
public final class BelvoTroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BelvoTroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BelvoTroViewModel_HiltModules.KeyModule.provide();
  }

  // The factory carries no state, so every create call shares this one instance, which is built
  // when INSTANCE is first read.
  public static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    public static final BelvoTroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BelvoTroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
