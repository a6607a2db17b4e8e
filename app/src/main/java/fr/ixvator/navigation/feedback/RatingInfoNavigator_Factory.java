/*
 * Supplies RatingInfoNavigator to the injector: create returns one shared factory kept in a holder
 * class, and each get or newInstance call builds a new navigator that takes no dependencies.
 */
package fr.ixvator.navigation.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RatingInfoNavigator_Factory implements Factory<RatingInfoNavigator> {
  @Override
  public RatingInfoNavigator get() {
    return newInstance();
  }

  public static RatingInfoNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RatingInfoNavigator newInstance() {
    return new RatingInfoNavigator();
  }

  private static final class InstanceHolder {
    private static final RatingInfoNavigator_Factory INSTANCE = new RatingInfoNavigator_Factory();
  }
}
