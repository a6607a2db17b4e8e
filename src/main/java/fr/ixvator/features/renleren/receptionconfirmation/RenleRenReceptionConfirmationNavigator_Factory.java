/*
 * Supplies RenleRenReceptionConfirmationNavigator objects to Dagger. create always returns the
 * same stateless factory, and each get call yields a new navigator built with no arguments.
 */
package fr.ixvator.features.renleren.receptionconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenleRenReceptionConfirmationNavigator_Factory implements Factory<RenleRenReceptionConfirmationNavigator> {
  /**
   * Calls newInstance, so two get calls return two distinct navigators.
   */
  @Override
  public RenleRenReceptionConfirmationNavigator get() {
    return newInstance();
  }

  public static RenleRenReceptionConfirmationNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenleRenReceptionConfirmationNavigator newInstance() {
    return new RenleRenReceptionConfirmationNavigator();
  }

  /**
   * Holder class: INSTANCE is built only when create first touches it, and exactly once.
   */
  private static final class InstanceHolder {
    private static final RenleRenReceptionConfirmationNavigator_Factory INSTANCE = new RenleRenReceptionConfirmationNavigator_Factory();
  }
}
