/*
 * Serves the boolean key-set marker for PubHomeHeaderViewModel through one shared, stateless
 * factory, forwarding each call to KeyModule.provide().
 */
package fr.ixvator.libraries.pubhomeheader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PubHomeHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PubHomeHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder instance on every call. The JVM initializes the nested class on
    // first access, and that initialization is thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PubHomeHeaderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PubHomeHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PubHomeHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
