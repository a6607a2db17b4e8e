/*
 * Supplies the DiscoveryPlaceholderNavigator declared by the companion of DiscoveryModule. The
 * factory holds no state, so create hands out one shared instance from InstanceHolder, and get
 * delegates to the static provide method. The Reusable scope lets Dagger cache the result without
 * promising a single instance.
 */
package fr.ixvator.discovery.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.discovery.DiscoveryPlaceholderNavigator;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("dagger.Reusable")
public final class DiscoveryModule_Companion_ProvideDiscoveryPlaceholderNavigatorFactory implements Factory<DiscoveryPlaceholderNavigator> {
  @Override
  public DiscoveryPlaceholderNavigator get() {
    return provideDiscoveryPlaceholderNavigator();
  }

  public static DiscoveryModule_Companion_ProvideDiscoveryPlaceholderNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryPlaceholderNavigator provideDiscoveryPlaceholderNavigator() {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(DiscoveryModule.Companion.provideDiscoveryPlaceholderNavigator());
  }

  public static final class InstanceHolder {
    public static final DiscoveryModule_Companion_ProvideDiscoveryPlaceholderNavigatorFactory INSTANCE = new DiscoveryModule_Companion_ProvideDiscoveryPlaceholderNavigatorFactory();
  }
}
