/*
 * Supplies the Boolean key-set entry for QuadeRaTitleViewModel by delegating to KeyModule.provide.
 * The factory holds no state, so create always returns the one shared instance from
 * InstanceHolder.
 */
package fr.ixvator.quadera.form.title;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuadeRaTitleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuadeRaTitleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuadeRaTitleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays building INSTANCE until create first reads it. JVM class
   * initialization guarantees that exactly one instance is made, even when threads race.
   */
  public static final class InstanceHolder {
    public static final QuadeRaTitleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuadeRaTitleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
