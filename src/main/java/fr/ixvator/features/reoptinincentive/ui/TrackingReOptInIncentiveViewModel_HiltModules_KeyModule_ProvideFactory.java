/*
 * Exposes KeyModule.provide to Dagger as a Factory of String carrying the HiltViewModelMap.KeySet
 * qualifier. create always returns the single shared instance from InstanceHolder, and get simply
 * forwards to the static provide.
 */
package fr.ixvator.features.reoptinincentive.ui;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TrackingReOptInIncentiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackingReOptInIncentiveViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(TrackingReOptInIncentiveViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TrackingReOptInIncentiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackingReOptInIncentiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
