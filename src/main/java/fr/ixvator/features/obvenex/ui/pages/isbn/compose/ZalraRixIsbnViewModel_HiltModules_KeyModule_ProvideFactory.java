/*
 * Dagger factory that exposes the KeyModule marker for ZalraRixIsbnViewModel as a Boolean. It
 * keeps no state, so create always returns the one instance held by InstanceHolder. get and the
 * static provide both forward to KeyModule.provide and yield true.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.compose;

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
public final class ZalraRixIsbnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZalraRixIsbnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZalraRixIsbnViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers building the shared instance until create first touches it, and JVM
  // class initialization runs that creation exactly once.
  public static final class InstanceHolder {
    public static final ZalraRixIsbnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZalraRixIsbnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
