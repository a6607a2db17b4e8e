/*
 * Stateless factory for the KeySet Boolean that marks QuadeRaLocationViewModelOld in Hilt's
 * view-model key set; get() and provide() both return what KeyModule.provide returns, which is
 * true.
 */
package fr.ixvator.quadera.form.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuadeRaLocationViewModelOld_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuadeRaLocationViewModelOld_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the one shared instance from InstanceHolder rather than allocating a new one, since
    // the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuadeRaLocationViewModelOld_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final QuadeRaLocationViewModelOld_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuadeRaLocationViewModelOld_HiltModules_KeyModule_ProvideFactory();
  }
}
