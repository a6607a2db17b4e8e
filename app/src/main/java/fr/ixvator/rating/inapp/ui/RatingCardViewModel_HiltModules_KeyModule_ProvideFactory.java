/*
 * Exposes KeyModule.provide() as a factory so the graph can add the RatingCardViewModel entry to
 * the HiltViewModelMap.KeySet map. It holds no state. create() returns a single shared instance,
 * and every get() returns the module's constant true, boxed as a Boolean.
 */
package fr.ixvator.rating.inapp.ui;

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
public final class RatingCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RatingCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RatingCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RatingCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RatingCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
