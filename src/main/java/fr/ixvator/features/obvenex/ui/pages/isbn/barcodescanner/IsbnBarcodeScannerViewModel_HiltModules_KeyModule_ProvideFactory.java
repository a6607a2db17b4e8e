/*
 * Dagger factory that exposes the KeyModule marker for IsbnBarcodeScannerViewModel as a Boolean.
 * It holds no state, so create returns one shared instance from InstanceHolder. Both get and the
 * static provide forward to KeyModule.provide, which yields true.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner;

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
    "KotlinInternalInJava",
    "cast"
})
public final class IsbnBarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IsbnBarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IsbnBarcodeScannerViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays creating the single instance until create first reads it, and JVM
  // class initialization runs that creation once even when several threads call create.
  public static final class InstanceHolder {
    public static final IsbnBarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IsbnBarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
