/*
 * Supplies RenleRenProReceivedNavigatorImpl with no injected inputs. The get method delegates to
 * newInstance, which invokes the no-argument constructor, and the empty scope metadata means
 * nothing here caches the result.
 */
package fr.ixvator.features.renleren.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenleRenProReceivedNavigatorImpl_Factory implements Factory<RenleRenProReceivedNavigatorImpl> {
  @Override
  public RenleRenProReceivedNavigatorImpl get() {
    return newInstance();
  }

  /**
   * Repeated create calls return the same factory object from InstanceHolder.
   */
  public static RenleRenProReceivedNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenleRenProReceivedNavigatorImpl newInstance() {
    return new RenleRenProReceivedNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final RenleRenProReceivedNavigatorImpl_Factory INSTANCE = new RenleRenProReceivedNavigatorImpl_Factory();
  }
}
