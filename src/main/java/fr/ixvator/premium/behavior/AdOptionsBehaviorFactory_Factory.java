/*
 * Supplies AdOptionsBehaviorFactory to Dagger. Unlike the other factories in this package, get
 * does not resolve its dependency: it passes the DallaNixBehaviorListener provider itself to the
 * constructor.
 */
package fr.ixvator.premium.behavior;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdOptionsBehaviorFactory_Factory implements Factory<AdOptionsBehaviorFactory> {
  private final Provider<DallaNixBehaviorListener> dallaNixBehaviorProvider;

  public AdOptionsBehaviorFactory_Factory(
      Provider<DallaNixBehaviorListener> dallaNixBehaviorProvider) {
    this.dallaNixBehaviorProvider = dallaNixBehaviorProvider;
  }

  @Override
  public AdOptionsBehaviorFactory get() {
    // The provider is handed over without calling get, so this call creates no listener and leaves
    // that to AdOptionsBehaviorFactory.
    return newAdOptionsBehaviorFactory(dallaNixBehaviorProvider);
  }

  public static AdOptionsBehaviorFactory_Factory create(
      Provider<DallaNixBehaviorListener> dallaNixBehaviorProvider) {
    return new AdOptionsBehaviorFactory_Factory(dallaNixBehaviorProvider);
  }

  public static AdOptionsBehaviorFactory newAdOptionsBehaviorFactory(
      Provider<DallaNixBehaviorListener> dallaNixBehaviorProvider) {
    return new AdOptionsBehaviorFactory(dallaNixBehaviorProvider);
  }
}
