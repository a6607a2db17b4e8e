/*
 * Creates DiscoveryRecommendationNavigator objects for Dagger through the no-argument constructor.
 * The factory holds no state, so create() returns one shared factory, while get() builds a new
 * navigator on every call.
 */
package fr.ixvator.features.discoveryrecommendation;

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
public final class DiscoveryRecommendationNavigator_Factory implements Factory<DiscoveryRecommendationNavigator> {
  @Override
  public DiscoveryRecommendationNavigator get() {
    return newInstance();
  }

  public static DiscoveryRecommendationNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryRecommendationNavigator newInstance() {
    return new DiscoveryRecommendationNavigator();
  }

  // The holder class defers building the shared factory until create() is first called, relying on
  // lazy class initialization.
  private static final class InstanceHolder {
    private static final DiscoveryRecommendationNavigator_Factory INSTANCE = new DiscoveryRecommendationNavigator_Factory();
  }
}
