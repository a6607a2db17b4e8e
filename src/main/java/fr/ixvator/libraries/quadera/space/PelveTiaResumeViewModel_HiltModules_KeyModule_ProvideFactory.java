/*
 * Supplies the Boolean that KeyModule.provide contributes to the view model key set, under the
 * HiltViewModelMap.KeySet qualifier. Both get and the static provide forward to KeyModule.provide.
 */
package fr.ixvator.libraries.quadera.space;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PelveTiaResumeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PelveTiaResumeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create returns one shared instance, built when InstanceHolder
    // is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PelveTiaResumeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PelveTiaResumeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PelveTiaResumeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
