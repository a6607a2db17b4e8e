/*
 * Dagger factory for KeyModule's key string: get() and provide() both call KeyModule.provide() and
 * pass the result through checkNotNullFromProvides, which throws if it is null. create() returns
 * the single shared instance held in InstanceHolder.
 */
package fr.ixvator.features.dallatra.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DallaTraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DallaTraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DallaTraViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final DallaTraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DallaTraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
