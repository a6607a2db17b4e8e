/*
 * A Dagger Factory for the KeyModule boolean. get and provide both delegate to KeyModule.provide,
 * which returns true. create hands out one shared instance held in a nested holder class.
 */
package fr.ixvator.features.pubmapcontent.ui;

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
public final class SponsoredSectionMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Always returns the same instance; the factory holds no state, so sharing it is enough.
  public static SponsoredSectionMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SponsoredSectionMapViewModel_HiltModules.KeyModule.provide();
  }

  // The instance is created when InstanceHolder is first initialized, which happens on the first
  // create call.
  public static final class InstanceHolder {
    public static final SponsoredSectionMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SponsoredSectionMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
