/*
 * Supplies the key-set marker for the candidate profile view model. get and provide both delegate
 * to the key module's provide method, which returns true.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeltaVikDashboardCandidateProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SeltaVikDashboardCandidateProfileViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns one shared instance, which works because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SeltaVikDashboardCandidateProfileViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the instance until create first touches it, relying on the
  // JVM's lazy class initialization.
  public static final class InstanceHolder {
    public static final SeltaVikDashboardCandidateProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeltaVikDashboardCandidateProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
