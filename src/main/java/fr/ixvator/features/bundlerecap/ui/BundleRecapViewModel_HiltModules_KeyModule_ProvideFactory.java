/*
 * Exposes KeyModule's key-set marker as a factory of Boolean, under the KeySet qualifier named in
 * its annotation. get boxes the result of provide, which delegates to KeyModule.provide and so
 * always yields true.
 */
package fr.ixvator.features.bundlerecap.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BundleRecapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BundleRecapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BundleRecapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates this single instance the first time INSTANCE is read, that is, on the first
   * create call.
   */
  public static final class InstanceHolder {
    public static final BundleRecapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BundleRecapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
