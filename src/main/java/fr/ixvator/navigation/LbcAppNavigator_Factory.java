/*
 * Supplies LbcAppNavigator for Dagger: create() returns one shared stateless factory, and each
 * get() builds a new navigator with its no-argument constructor.
 */
package fr.ixvator.navigation;

import dagger.internal.Factory;

public final class LbcAppNavigator_Factory implements Factory<LbcAppNavigator> {
  private static final LbcAppNavigator_Factory INSTANCE = new LbcAppNavigator_Factory();

  @Override
  public LbcAppNavigator get() {
    return newLbcAppNavigator();
  }

  public static LbcAppNavigator_Factory create() {
    return INSTANCE;
  }

  public static LbcAppNavigator newLbcAppNavigator() {
    return new LbcAppNavigator();
  }
}
