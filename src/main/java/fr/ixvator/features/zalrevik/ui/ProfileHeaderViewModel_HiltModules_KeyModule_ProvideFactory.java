/*
 * Supplies the Boolean entry for ProfileHeaderViewModel's key set by delegating to
 * KeyModule.provide. create returns one shared factory held in InstanceHolder, and get boxes the
 * result.
 */
package fr.ixvator.features.zalrevik.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // provide returns a primitive boolean, which Java autoboxes to Boolean to satisfy
    // Factory<Boolean>.
    return provide();
  }

  public static ProfileHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileHeaderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ProfileHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
