/*
 * Supplies LanmeTraCreationNavigator to Dagger through the navigator's no-argument constructor.
 * The factory has no state, so create always returns the one holder instance, whereas each get or
 * newInstance call builds a new navigator.
 */
package fr.ixvator.features.p2ppurchasecreation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanmeTraCreationNavigator_Factory implements Factory<LanmeTraCreationNavigator> {
  @Override
  public LanmeTraCreationNavigator get() {
    return newInstance();
  }

  public static LanmeTraCreationNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanmeTraCreationNavigator newInstance() {
    return new LanmeTraCreationNavigator();
  }

  /**
   * The holder defers building INSTANCE until create first runs.
   */
  private static final class InstanceHolder {
    private static final LanmeTraCreationNavigator_Factory INSTANCE = new LanmeTraCreationNavigator_Factory();
  }
}
