/*
 * Exposes OldDralaTraViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String, under
 * the view model key-set qualifier. The factory is stateless, so one shared instance is created
 * lazily through the holder class and returned by create.
 */
package fr.ixvator.features.dralatra.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OldDralaTraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OldDralaTraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide is rejected here with an exception, because provided values must not be
    // null.
    return Preconditions.checkNotNullFromProvides(OldDralaTraViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final OldDralaTraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OldDralaTraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
