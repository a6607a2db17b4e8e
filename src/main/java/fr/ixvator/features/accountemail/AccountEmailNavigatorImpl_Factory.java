/*
 * Dagger factory for AccountEmailNavigatorImpl. Each get call returns a new navigator built with
 * its no-argument constructor. The factory is a single instance, created lazily by the holder
 * class.
 */
package fr.ixvator.features.accountemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountEmailNavigatorImpl_Factory implements Factory<AccountEmailNavigatorImpl> {
  @Override
  public AccountEmailNavigatorImpl get() {
    return newInstance();
  }

  public static AccountEmailNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountEmailNavigatorImpl newInstance() {
    return new AccountEmailNavigatorImpl();
  }

  // Holder class loads only when create first runs, which gives lazy, thread-safe creation without
  // locking.
  private static final class InstanceHolder {
    private static final AccountEmailNavigatorImpl_Factory INSTANCE = new AccountEmailNavigatorImpl_Factory();
  }
}
