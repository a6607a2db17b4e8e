/*
 * Exposes KeyModule.provide as a Factory of Boolean, so the key-set entry for
 * QuadeRaQualificationViewModel can be requested like any other binding. The factory holds no
 * state, so a single instance serves all callers.
 */
package fr.ixvator.libraries.quadera.form.qualification;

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
public final class QuadeRaQualificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuadeRaQualificationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the one instance kept in InstanceHolder, which is created when that holder class is
    // first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method, so the value is always true.
    return QuadeRaQualificationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final QuadeRaQualificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuadeRaQualificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
