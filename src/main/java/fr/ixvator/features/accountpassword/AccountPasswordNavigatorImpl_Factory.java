/*
 * Supplies AccountPasswordNavigatorImpl objects that need no dependencies. get delegates to
 * newInstance, which calls the no-argument constructor, while create returns the single factory
 * held in InstanceHolder.
 */
package fr.ixvator.features.accountpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPasswordNavigatorImpl_Factory implements Factory<AccountPasswordNavigatorImpl> {
  @Override
  public AccountPasswordNavigatorImpl get() {
    return newInstance();
  }

  public static AccountPasswordNavigatorImpl_Factory create() {
    // The factory carries no state, so one shared object serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static AccountPasswordNavigatorImpl newInstance() {
    return new AccountPasswordNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final AccountPasswordNavigatorImpl_Factory INSTANCE = new AccountPasswordNavigatorImpl_Factory();
  }
}
