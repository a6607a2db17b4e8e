/*
 * Wraps KeyModule.provide for LanmeTraIncidentViewModel as a Factory<Boolean>, so the key-set
 * entry can be requested like any other binding. The factory carries no state, so create returns
 * one shared instance from InstanceHolder, and get boxes the true that provide returns.
 */
package fr.ixvator.features.p2ppurchaseincident;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The KeySet qualifier named here keeps this Boolean separate from any unqualified Boolean
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanmeTraIncidentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LanmeTraIncidentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LanmeTraIncidentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final LanmeTraIncidentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanmeTraIncidentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
