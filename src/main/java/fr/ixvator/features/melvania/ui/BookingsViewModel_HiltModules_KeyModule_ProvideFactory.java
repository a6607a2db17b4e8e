/*
 * Wraps BookingsViewModel_HiltModules.KeyModule.provide as a Factory<Boolean>, so the key-set
 * entry can be requested like any other binding. get() boxes the constant result of provide(), and
 * create returns the single stateless instance held in InstanceHolder.
 */
package fr.ixvator.features.melvania.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookingsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final BookingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
