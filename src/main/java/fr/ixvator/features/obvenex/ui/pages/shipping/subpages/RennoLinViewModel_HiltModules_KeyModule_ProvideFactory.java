/*
 * Supplies the constant true that KeyModule adds to the key set for RennoLinViewModel. create
 * returns one shared instance with no state, held in InstanceHolder and built when that holder
 * class is first initialized. get boxes the result of provide, which only delegates to
 * KeyModule.provide.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.subpages;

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
public final class RennoLinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RennoLinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RennoLinViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RennoLinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RennoLinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
