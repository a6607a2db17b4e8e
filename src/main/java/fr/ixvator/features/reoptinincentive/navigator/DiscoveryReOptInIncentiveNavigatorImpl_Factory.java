/*
 * Supplies DiscoveryReOptInIncentiveNavigatorImpl instances to Dagger through a stateless factory.
 * get delegates to newInstance, which calls the no-argument constructor, so each call yields a new
 * navigator. create always returns the one shared factory held by InstanceHolder, whose static
 * field is set when that holder class is first loaded.
 */
package fr.ixvator.features.reoptinincentive.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DiscoveryReOptInIncentiveNavigatorImpl_Factory implements Factory<DiscoveryReOptInIncentiveNavigatorImpl> {
  @Override
  public DiscoveryReOptInIncentiveNavigatorImpl get() {
    return newInstance();
  }

  public static DiscoveryReOptInIncentiveNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryReOptInIncentiveNavigatorImpl newInstance() {
    return new DiscoveryReOptInIncentiveNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final DiscoveryReOptInIncentiveNavigatorImpl_Factory INSTANCE = new DiscoveryReOptInIncentiveNavigatorImpl_Factory();
  }
}
