/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean under the HiltViewModelMap.KeySet
 * qualifier. Both get and provide return the module's constant true.
 */
package fr.ixvator.features.consentdialog.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConsentDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsentDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one instance is shared; the JVM creates it once, when
    // InstanceHolder is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsentDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ConsentDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
