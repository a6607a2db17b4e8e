/*
 * Wraps KeyModule.provide of RenleRenProReceivedViewModel_HiltModules in a stateless Dagger
 * Factory of Boolean. create hands out the shared INSTANCE instead of building a new factory. Both
 * get and the static provide return the result of KeyModule.provide, which is true.
 */
package fr.ixvator.features.renleren.proreceived;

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
public final class RenleRenProReceivedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RenleRenProReceivedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RenleRenProReceivedViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created lazily, on first access to this holder, and only once.
  public static final class InstanceHolder {
    public static final RenleRenProReceivedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenleRenProReceivedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
