/*
 * Supplies AccountPersonalDataNavigator instances to Dagger: get() and newInstance() each build a
 * fresh navigator with its no-argument constructor, while create() always returns the one shared
 * factory kept in InstanceHolder.
 */
package fr.ixvator.features.accountpersonaldata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPersonalDataNavigator_Factory implements Factory<AccountPersonalDataNavigator> {
  @Override
  public AccountPersonalDataNavigator get() {
    return newInstance();
  }

  public static AccountPersonalDataNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountPersonalDataNavigator newInstance() {
    return new AccountPersonalDataNavigator();
  }

  /**
   * A nested holder, so the shared factory is built only when create() first touches this class.
   */
  public static final class InstanceHolder {
    public static final AccountPersonalDataNavigator_Factory INSTANCE = new AccountPersonalDataNavigator_Factory();
  }
}
