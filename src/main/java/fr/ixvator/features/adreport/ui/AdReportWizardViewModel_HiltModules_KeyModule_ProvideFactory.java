/*
 * Exposes KeyModule's constant true for AdReportWizardViewModel as a Factory; having no fields, it
 * is shared through one holder instance.
 */
package fr.ixvator.features.adreport.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdReportWizardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive returned by provide into the Boolean that Factory requires.
    return provide();
  }

  public static AdReportWizardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always the same object, created once when InstanceHolder is first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdReportWizardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AdReportWizardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdReportWizardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
