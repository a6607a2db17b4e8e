/*
 * Factory through which Dagger obtains AccountPortalPartNavigator objects, which take no
 * constructor arguments; get and newInstance both return a new navigator on each call.
 */
package fr.ixvator.features.account.portal.part;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPortalPartNavigator_Factory implements Factory<AccountPortalPartNavigator> {
  @Override
  public AccountPortalPartNavigator get() {
    return newInstance();
  }

  public static AccountPortalPartNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountPortalPartNavigator newInstance() {
    return new AccountPortalPartNavigator();
  }

  /**
   * Nested holder, so the one shared factory is built only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final AccountPortalPartNavigator_Factory INSTANCE = new AccountPortalPartNavigator_Factory();
  }
}
