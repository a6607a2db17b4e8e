/*
 * Supplies the key-set entry for PhotoViewModelV2 as a Dagger Factory of Boolean. create returns
 * one shared instance held in InstanceHolder, and both get and provide forward to
 * KeyModule.provide.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.dynamic;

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
public final class PhotoViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoViewModelV2_HiltModules.KeyModule.provide();
  }

  // The nested holder delays creating the single instance until create first reads INSTANCE, and
  // Java class initialization makes that first creation thread-safe.
  public static final class InstanceHolder {
    public static final PhotoViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
