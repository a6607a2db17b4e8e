/*
 * Supplies DiscoveryReOptInIncentiveNavigator objects, which need no dependencies. create always
 * returns one shared factory, and each get or newInstance call builds a new navigator because
 * nothing is cached.
 */
package fr.ixvator.features.reoptinincentive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoveryReOptInIncentiveNavigator_Factory implements Factory<DiscoveryReOptInIncentiveNavigator> {
  @Override
  public DiscoveryReOptInIncentiveNavigator get() {
    return newInstance();
  }

  public static DiscoveryReOptInIncentiveNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryReOptInIncentiveNavigator newInstance() {
    return new DiscoveryReOptInIncentiveNavigator();
  }

  // The holder class is first initialized on the first create call, so the shared factory is built
  // lazily, and the JVM builds it only once even if first calls overlap.
  private static final class InstanceHolder {
    private static final DiscoveryReOptInIncentiveNavigator_Factory INSTANCE = new DiscoveryReOptInIncentiveNavigator_Factory();
  }
}
