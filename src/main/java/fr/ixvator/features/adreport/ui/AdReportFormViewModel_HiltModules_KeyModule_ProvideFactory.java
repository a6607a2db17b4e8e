/*
 * Supplies the view model's key string for Hilt's key set. get and the static provide both call
 * KeyModule.provide and pass the result through Preconditions.checkNotNullFromProvides, which
 * rejects a null. The factory holds no state, so create always returns the one shared instance.
 */
package fr.ixvator.features.adreport.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdReportFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdReportFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdReportFormViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers creating INSTANCE until create first touches it, and JVM class
  // initialization makes that creation happen once.
  public static final class InstanceHolder {
    public static final AdReportFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdReportFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
