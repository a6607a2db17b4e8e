package fr.ixvator.features.messaging.viewmodel;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileLoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory holds no state, so a single shared instance serves every caller.
  public static ProfileLoadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module fails here at once instead of leaking null into the key set.
    return Preconditions.checkNotNullFromProvides(ProfileLoadingViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: the instance is created only on first use of create().
  public static final class InstanceHolder {
    public static final ProfileLoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileLoadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
