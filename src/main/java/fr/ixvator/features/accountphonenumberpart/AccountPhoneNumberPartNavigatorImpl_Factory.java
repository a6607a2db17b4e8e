/*
 * Creates AccountPhoneNumberPartNavigatorImpl, which has no dependencies, so each get() returns a
 * new instance from its no-argument constructor.
 */
package fr.ixvator.features.accountphonenumberpart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPhoneNumberPartNavigatorImpl_Factory implements Factory<AccountPhoneNumberPartNavigatorImpl> {
  @Override
  public AccountPhoneNumberPartNavigatorImpl get() {
    return newInstance();
  }

  /**
   * Returns the single shared factory instead of allocating a new one, since the factory holds no
   * state.
   */
  public static AccountPhoneNumberPartNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountPhoneNumberPartNavigatorImpl newInstance() {
    return new AccountPhoneNumberPartNavigatorImpl();
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, which gives
   * lazy, thread-safe creation without explicit locking.
   */
  public static final class InstanceHolder {
    public static final AccountPhoneNumberPartNavigatorImpl_Factory INSTANCE = new AccountPhoneNumberPartNavigatorImpl_Factory();
  }
}
