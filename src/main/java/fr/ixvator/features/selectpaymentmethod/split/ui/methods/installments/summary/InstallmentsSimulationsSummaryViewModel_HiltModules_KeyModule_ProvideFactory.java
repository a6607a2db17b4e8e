/*
 * Wraps KeyModule.provide as a Factory<Boolean> for the key-set map entry. create always returns
 * the one shared instance held in InstanceHolder, and get just calls the static provide again, so
 * it returns true every time.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class InstallmentsSimulationsSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InstallmentsSimulationsSummaryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InstallmentsSimulationsSummaryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Holder-class idiom: the single instance is built when InstanceHolder is first touched, and
     * the JVM makes that class initialization thread-safe.
     */
    public static final InstallmentsSimulationsSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstallmentsSimulationsSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
