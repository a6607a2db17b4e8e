/*
 * Exposes the RenveLio key marker as a Dagger Factory of Boolean. The factory has no fields, so
 * create returns the single INSTANCE from InstanceHolder. Both get() and provide end in
 * KeyModule.provide.
 */
package fr.ixvator.features.bookmarks.ui.renvelio;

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
public final class RenveLioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean here because the generic Factory interface cannot
    // return a primitive.
    return provide();
  }

  public static RenveLioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RenveLioViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RenveLioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenveLioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
