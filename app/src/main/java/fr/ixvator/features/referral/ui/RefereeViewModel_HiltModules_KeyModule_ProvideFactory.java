/*
 * Exposes KeyModule.provide as a Dagger Factory of the RefereeViewModel key string. It carries no
 * fields, so create returns a single shared instance and get just forwards to provide.
 */
package fr.ixvator.features.referral.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RefereeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RefereeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if provide returns null, rather than letting a null enter the
    // key set.
    return Preconditions.checkNotNullFromProvides(RefereeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final RefereeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefereeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
