/*
 * Wraps KeyModule.provide as a Factory<Boolean> under the HiltViewModelMap.KeySet qualifier, for
 * the compose view model's key-set entry. Having no fields, it is shared: create returns the
 * InstanceHolder singleton, built on first class access, and get() returns the constant true.
 */
package fr.ixvator.features.proorders.ui.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProOrdersComposeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProOrdersComposeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProOrdersComposeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ProOrdersComposeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProOrdersComposeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
