/*
 * Supplies KeyModule's entry for MeltaRexPersonalInformationViewModel as a boxed Boolean. The
 * KeySet qualifier routes it into the key set rather than into the view-model map.
 */
package fr.ixvator.features.cyrenex.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MeltaRexPersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MeltaRexPersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every caller receives the same instance. It is created once, when InstanceHolder is first
    // initialized, following Java's class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MeltaRexPersonalInformationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MeltaRexPersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeltaRexPersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
