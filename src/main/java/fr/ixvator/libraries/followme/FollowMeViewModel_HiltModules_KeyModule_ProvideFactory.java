/*
 * Supplies the key module's boolean entry through a factory that holds no state, so one shared
 * instance serves every caller.
 */
package fr.ixvator.libraries.followme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FollowMeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FollowMeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FollowMeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder class: the JVM creates INSTANCE only when create first touches this class, with
   * no locking needed in this code.
   */
  public static final class InstanceHolder {
    public static final FollowMeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowMeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
