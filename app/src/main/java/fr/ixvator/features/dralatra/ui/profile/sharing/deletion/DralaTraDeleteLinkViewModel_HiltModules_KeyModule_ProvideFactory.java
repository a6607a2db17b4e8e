/*
 * Supplies the Boolean entry for this view model's key-set binding as a Dagger factory. Both get
 * and provide delegate to KeyModule.provide, and create always returns one shared instance, since
 * the factory holds no state.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing.deletion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DralaTraDeleteLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DralaTraDeleteLinkViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DralaTraDeleteLinkViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class puts off building the single instance until create first reads it, and JVM
   * class initialisation makes that first build thread-safe.
   */
  public static final class InstanceHolder {
    public static final DralaTraDeleteLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DralaTraDeleteLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
