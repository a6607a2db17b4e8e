/*
 * Supplies the constant true that KeyModule adds to the key set for ShippingProViewModel. create
 * returns one shared instance with no state, kept in InstanceHolder and built when that holder
 * class is first initialized. get boxes the value from provide, which only delegates to
 * KeyModule.provide.
 */
package fr.ixvator.features.obvenex.ui.pages.shippingpro;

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
public final class ShippingProViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShippingProViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShippingProViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ShippingProViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShippingProViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
