/*
 * Supplies the Boolean entry that KeyModule adds to the Hilt ViewModel key set. Both get() and
 * provide() delegate to KeyModule.provide(), which always returns true.
 */
package fr.ixvator.features.jobapplication.profile;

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
public final class JobApplicationProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JobApplicationProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance because the factory holds no state. InstanceHolder builds it on
    // first access through class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JobApplicationProfileViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final JobApplicationProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobApplicationProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
