/*
 * Supplies the view model key string from KeyModule.provide as a Factory, shared through one
 * instance that is created lazily.
 */
package fr.ixvator.features.discoverytopcats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DiscoveryTopCatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoveryTopCatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never yields null.
    return Preconditions.checkNotNullFromProvides(DiscoveryTopCatsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class is loaded on the first create call, which is when INSTANCE is built.
   */
  public static final class InstanceHolder {
    public static final DiscoveryTopCatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoveryTopCatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
