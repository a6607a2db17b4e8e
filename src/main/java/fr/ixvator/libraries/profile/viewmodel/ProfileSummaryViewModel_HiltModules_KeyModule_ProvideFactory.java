/*
 * Supplies the ProfileSummaryViewModel key string for the key set through one shared factory
 * instance: create returns InstanceHolder.INSTANCE, and get delegates to provide, which calls
 * KeyModule.provide and rejects a null result through checkNotNullFromProvides.
 */
package fr.ixvator.libraries.profile.viewmodel;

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
public final class ProfileSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileSummaryViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized only on first access to INSTANCE, and JVM class initialization
  // is thread-safe, so every create call returns the same instance.
  public static final class InstanceHolder {
    public static final ProfileSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
