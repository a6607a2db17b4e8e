/*
 * Wraps SelviRioViewModel_HiltModules.KeyModule.provide as a Factory for the KeySet-qualified map
 * entry. get returns that method's result, true, boxed as a Boolean, and create hands out one
 * shared instance.
 */
package fr.ixvator.features.selvirio.ui;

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
public final class SelviRioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelviRioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelviRioViewModel_HiltModules.KeyModule.provide();
  }

  // Initialized on the first read of INSTANCE, so this stateless factory is created once and only
  // when it is first needed.
  public static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    public static final SelviRioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelviRioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
