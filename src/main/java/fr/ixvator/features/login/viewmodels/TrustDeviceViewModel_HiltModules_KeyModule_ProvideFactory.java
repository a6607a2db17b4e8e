/*
 * Exposes TrustDeviceViewModel's KeyModule.provide() as a Factory<String>. get() delegates to the
 * static provide(), which applies Preconditions.checkNotNullFromProvides to the module's result
 * and throws a NullPointerException if it is null.
 */
package fr.ixvator.features.login.viewmodels;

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
public final class TrustDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrustDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrustDeviceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once on first access to InstanceHolder and shared by every create() caller.
     */
    private static final TrustDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrustDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
