/*
 * Supplies AccountPlaceholderNavigatorImpl instances to the dependency graph. The factory holds no
 * state, so create hands out one shared instance, while get builds a new navigator on every call.
 */
package fr.ixvator.features.accountplaceholder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPlaceholderNavigatorImpl_Factory implements Factory<AccountPlaceholderNavigatorImpl> {
  @Override
  public AccountPlaceholderNavigatorImpl get() {
    return newInstance();
  }

  public static AccountPlaceholderNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountPlaceholderNavigatorImpl newInstance() {
    return new AccountPlaceholderNavigatorImpl();
  }

  /**
   * The nested holder means INSTANCE is created only when create first uses it.
   */
  public static final class InstanceHolder {
    public static final AccountPlaceholderNavigatorImpl_Factory INSTANCE = new AccountPlaceholderNavigatorImpl_Factory();
  }
}
