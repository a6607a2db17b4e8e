/*
 * Exposes the key-set value true for ValraRenViewModel through one shared factory. get boxes the
 * primitive from provide, which forwards to KeyModule.provide, so the value is defined in a single
 * place.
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
public final class ValraRenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ValraRenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, created once when InstanceHolder is first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ValraRenViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ValraRenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValraRenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
