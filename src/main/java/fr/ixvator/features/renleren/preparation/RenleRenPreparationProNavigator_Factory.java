/*
 * Gives Dagger a single shared factory for RenleRenPreparationProNavigator. Its get method returns
 * a freshly constructed navigator on each call, so nothing is cached between requests.
 */
package fr.ixvator.features.renleren.preparation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenleRenPreparationProNavigator_Factory implements Factory<RenleRenPreparationProNavigator> {
  @Override
  public RenleRenPreparationProNavigator get() {
    return newInstance();
  }

  /**
   * Hands out the one holder-kept factory; the factory itself has no state, so sharing it is
   * harmless.
   */
  public static RenleRenPreparationProNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenleRenPreparationProNavigator newInstance() {
    return new RenleRenPreparationProNavigator();
  }

  /**
   * INSTANCE is created lazily, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final RenleRenPreparationProNavigator_Factory INSTANCE = new RenleRenPreparationProNavigator_Factory();
  }
}
