/*
 * Provides the constant true that KeyModule contributes for AdReportFormViewModel; the factory
 * holds no state, so a single shared instance serves every create call.
 */
package fr.ixvator.features.adreport.old.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdReportFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdReportFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's instance, which is built when InstanceHolder is first initialised, so
    // repeated calls return the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdReportFormViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AdReportFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdReportFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
