/*
 * Exposes the AccountPhoneNumberProNavigator that the AccountPhoneNumberProModule singleton
 * provides to Dagger. The factory holds no state, so create() returns one shared instance from
 * InstanceHolder. get() reaches the module through its static INSTANCE field.
 */
package fr.ixvator.features.accountphonenumberpro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPhoneNumberProModule_ProvideAccountPhoneNumberProNavigatorFactory implements Factory<AccountPhoneNumberProNavigator> {
  @Override
  public AccountPhoneNumberProNavigator get() {
    return provideAccountPhoneNumberProNavigator();
  }

  public static AccountPhoneNumberProModule_ProvideAccountPhoneNumberProNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountPhoneNumberProNavigator provideAccountPhoneNumberProNavigator() {
    // The module comes from its INSTANCE field rather than being passed in. A null navigator from
    // it causes an exception here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(AccountPhoneNumberProModule.INSTANCE.provideAccountPhoneNumberProNavigator());
  }

  public static final class InstanceHolder {
    public static final AccountPhoneNumberProModule_ProvideAccountPhoneNumberProNavigatorFactory INSTANCE = new AccountPhoneNumberProModule_ProvideAccountPhoneNumberProNavigatorFactory();
  }
}
