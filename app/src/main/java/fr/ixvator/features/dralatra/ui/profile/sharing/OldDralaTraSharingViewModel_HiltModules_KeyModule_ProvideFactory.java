/*
 * Wraps KeyModule.provide as a Dagger Factory of the key-set string, so the container can read the
 * view model's name through the usual get call. The factory has no state, so create hands out one
 * shared instance.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OldDralaTraSharingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OldDralaTraSharingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null. A provided value that
    // is not marked nullable must not be null.
    return Preconditions.checkNotNullFromProvides(OldDralaTraSharingViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final OldDralaTraSharingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OldDralaTraSharingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
