/*
 * Creates AccountPhoneNumberNavigatorImpl objects for the dependency graph. create always returns
 * one shared factory. get delegates to newInstance, so each call builds a fresh navigator with the
 * no-argument constructor.
 */
package fr.ixvator.features.accountphonenumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPhoneNumberNavigatorImpl_Factory implements Factory<AccountPhoneNumberNavigatorImpl> {
  @Override
  public AccountPhoneNumberNavigatorImpl get() {
    return newInstance();
  }

  public static AccountPhoneNumberNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountPhoneNumberNavigatorImpl newInstance() {
    return new AccountPhoneNumberNavigatorImpl();
  }

  /**
   * The holder is initialised on first use of create, giving a single factory without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final AccountPhoneNumberNavigatorImpl_Factory INSTANCE = new AccountPhoneNumberNavigatorImpl_Factory();
  }
}
