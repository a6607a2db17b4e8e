/*
 * Supplies the Boolean entry for ProfilePictureEditViewModel's key by forwarding to
 * KeyModule.provide, which always returns true. The factory holds no state, so create returns one
 * shared instance kept in InstanceHolder.
 */
package fr.ixvator.features.partprofilepicture.viewmodel.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfilePictureEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfilePictureEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfilePictureEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so the instance is built
   * lazily and exactly once under class initialization rules.
   */
  public static final class InstanceHolder {
    public static final ProfilePictureEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilePictureEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
