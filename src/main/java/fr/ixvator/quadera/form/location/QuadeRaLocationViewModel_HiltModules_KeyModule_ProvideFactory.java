/*
 * Exposes KeyModule.provide of the location view model modules as a Dagger Factory of String.
 * create always returns the single instance in InstanceHolder, created when that holder class is
 * first accessed. provide checks the module's result for null before handing it back.
 */
package fr.ixvator.quadera.form.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuadeRaLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuadeRaLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuadeRaLocationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final QuadeRaLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuadeRaLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
