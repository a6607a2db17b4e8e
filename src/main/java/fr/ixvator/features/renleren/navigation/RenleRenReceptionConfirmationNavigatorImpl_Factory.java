/*
 * Supplies RenleRenReceptionConfirmationNavigatorImpl to Dagger. The factory is stateless:
 * create() returns the one holder instance, and every get() constructs a fresh navigator through
 * newInstance().
 */
package fr.ixvator.features.renleren.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope is left empty, so nothing here caches the navigator, and two requests never share an
 * object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenleRenReceptionConfirmationNavigatorImpl_Factory implements Factory<RenleRenReceptionConfirmationNavigatorImpl> {
  @Override
  public RenleRenReceptionConfirmationNavigatorImpl get() {
    return newInstance();
  }

  public static RenleRenReceptionConfirmationNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenleRenReceptionConfirmationNavigatorImpl newInstance() {
    return new RenleRenReceptionConfirmationNavigatorImpl();
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, when InstanceHolder is first touched by create().
     */
    public static final RenleRenReceptionConfirmationNavigatorImpl_Factory INSTANCE = new RenleRenReceptionConfirmationNavigatorImpl_Factory();
  }
}
