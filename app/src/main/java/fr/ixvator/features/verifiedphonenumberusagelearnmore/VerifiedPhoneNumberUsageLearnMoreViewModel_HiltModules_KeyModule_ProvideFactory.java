/*
 * Supplies the view-model key string from KeyModule.provide as a Factory of String, under the
 * HiltViewModelMap.KeySet qualifier. The class has no state. create returns one shared instance
 * from InstanceHolder, and both get and the static provide go through the same null check.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore;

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
public final class VerifiedPhoneNumberUsageLearnMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifiedPhoneNumberUsageLearnMoreViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the same object, since the factory has nothing to configure.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(VerifiedPhoneNumberUsageLearnMoreViewModel_HiltModules.KeyModule.provide());
  }

  // Class initialization runs once, so INSTANCE is created the first time create runs and is then
  // shared by all callers.
  private static final class InstanceHolder {
    private static final VerifiedPhoneNumberUsageLearnMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifiedPhoneNumberUsageLearnMoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
