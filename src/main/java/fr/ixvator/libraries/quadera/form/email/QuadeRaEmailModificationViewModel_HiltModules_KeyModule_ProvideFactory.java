/*
 * Supplies the key-set marker for the email modification view model. `get` and `provide` both
 * return `KeyModule.provide()`, which is true. `create` always returns the one shared instance
 * held by InstanceHolder.
 */
package fr.ixvator.libraries.quadera.form.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuadeRaEmailModificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to fit `Factory<Boolean>`.
    return provide();
  }

  public static QuadeRaEmailModificationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuadeRaEmailModificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first initialised. Class initialisation
   * guarantees a single instance across threads.
   */
  public static final class InstanceHolder {
    public static final QuadeRaEmailModificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuadeRaEmailModificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
