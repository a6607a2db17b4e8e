/*
 * Creates AccountPhoneNumberProNavigatorImpl objects for the dependency graph. create always
 * returns one shared factory. get delegates to newInstance, so every call yields a new navigator
 * built with the no-argument constructor.
 */
package fr.ixvator.features.accountphonenumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPhoneNumberProNavigatorImpl_Factory implements Factory<AccountPhoneNumberProNavigatorImpl> {
  @Override
  public AccountPhoneNumberProNavigatorImpl get() {
    return newInstance();
  }

  public static AccountPhoneNumberProNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountPhoneNumberProNavigatorImpl newInstance() {
    return new AccountPhoneNumberProNavigatorImpl();
  }

  /**
   * The holder is initialised on first use of create, giving a single factory without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final AccountPhoneNumberProNavigatorImpl_Factory INSTANCE = new AccountPhoneNumberProNavigatorImpl_Factory();
  }
}
