/*
 * Supplies the constant true for the view-model key-set entry through one shared factory instance.
 * get boxes the value from provide, which delegates to KeyModule.provide, so the value is defined
 * in one place.
 */
package fr.ixvator.features.pubsponsoredcontent.valraren.ui;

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
    "KotlinInternalInJava"
})
public final class SponsoredContentTeaserVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SponsoredContentTeaserVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SponsoredContentTeaserVideoViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder class creates INSTANCE once, through JVM class initialisation on the first
  // create call. After that, create returns the same object every time.
  public static final class InstanceHolder {
    public static final SponsoredContentTeaserVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SponsoredContentTeaserVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
