/*
 * Wraps KeyModule.provide of AdCarouselViewModel_HiltModules as a Factory<Boolean> qualified as a
 * view model key-set entry. Both get and provide return that method's result, true.
 */
package fr.ixvator.libraries.landingdesign.adcarouselview;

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
public final class AdCarouselViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdCarouselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance, which is enough because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdCarouselViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers creating INSTANCE until create first reads it, and JVM class initialization
  // makes that happen only once.
  public static final class InstanceHolder {
    public static final AdCarouselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdCarouselViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
