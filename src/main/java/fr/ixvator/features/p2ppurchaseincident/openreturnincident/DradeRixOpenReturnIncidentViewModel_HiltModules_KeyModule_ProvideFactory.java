/*
 * Supplies Dagger with the Boolean entry that KeyModule adds under the HiltViewModelMap.KeySet
 * qualifier. It keeps no state, so create() returns one shared instance.
 */
package fr.ixvator.features.p2ppurchaseincident.openreturnincident;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DradeRixOpenReturnIncidentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DradeRixOpenReturnIncidentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule.provide(), so get() returns whatever that method returns: true in the
    // code shown.
    return DradeRixOpenReturnIncidentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create() call.
     */
    public static final DradeRixOpenReturnIncidentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DradeRixOpenReturnIncidentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
