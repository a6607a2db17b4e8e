/*
 * Supplies DallaNixBehaviorListener, which takes no dependencies. create always returns one shared
 * stateless factory, while get and newDallaNixBehaviorListener each build a new listener on every
 * call.
 */
package fr.ixvator.premium.behavior;

import dagger.internal.Factory;

public final class DallaNixBehaviorListener_Factory implements Factory<DallaNixBehaviorListener> {
  private static final DallaNixBehaviorListener_Factory INSTANCE = new DallaNixBehaviorListener_Factory();

  @Override
  public DallaNixBehaviorListener get() {
    return new DallaNixBehaviorListener();
  }

  public static DallaNixBehaviorListener_Factory create() {
    return INSTANCE;
  }

  public static DallaNixBehaviorListener newDallaNixBehaviorListener() {
    return new DallaNixBehaviorListener();
  }
}
