/*
 * Dagger factory for SDKOptions. It needs only the BeltaNexActivityModule instance and calls its
 * providesBeltaNexSDKOptions, with no other inputs, each time get() runs.
 */
package fr.ixvator.features.beltanex.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.connect.client.SDKOptions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeltaNexActivityModule_ProvidesBeltaNexSDKOptionsFactory implements Factory<SDKOptions> {
  public final BeltaNexActivityModule module;

  public BeltaNexActivityModule_ProvidesBeltaNexSDKOptionsFactory(
      BeltaNexActivityModule module) {
    this.module = module;
  }

  @Override
  public SDKOptions get() {
    // Nothing is cached: each call asks the module again, so whether SDKOptions are shared depends
    // on how the binding is scoped.
    return providesBeltaNexSDKOptions(module);
  }

  public static BeltaNexActivityModule_ProvidesBeltaNexSDKOptionsFactory create(
      BeltaNexActivityModule module) {
    return new BeltaNexActivityModule_ProvidesBeltaNexSDKOptionsFactory(module);
  }

  public static SDKOptions providesBeltaNexSDKOptions(BeltaNexActivityModule instance) {
    // A null from providesBeltaNexSDKOptions throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesBeltaNexSDKOptions());
  }
}
