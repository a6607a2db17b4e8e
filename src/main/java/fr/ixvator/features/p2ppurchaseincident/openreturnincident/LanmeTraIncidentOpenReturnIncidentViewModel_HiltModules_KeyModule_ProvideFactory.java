/*
 * Dagger factory that supplies the String returned by KeyModule.provide, qualified for Hilt's
 * view-model key set. Both get and the static provide delegate to that module method, and create
 * hands out one shared factory instance.
 */
package fr.ixvator.features.p2ppurchaseincident.openreturnincident;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class LanmeTraIncidentOpenReturnIncidentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LanmeTraIncidentOpenReturnIncidentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is initialized only on first use, so the class loader builds the stateless
    // singleton lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, enforcing the non-null
    // contract of a provides method.
    return Preconditions.checkNotNullFromProvides(LanmeTraIncidentOpenReturnIncidentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LanmeTraIncidentOpenReturnIncidentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanmeTraIncidentOpenReturnIncidentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
