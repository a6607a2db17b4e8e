/*
 * Supplies AccountPasswordStateReducer objects that have no dependencies. get calls newInstance,
 * which builds a new reducer each time, and create returns the one shared factory kept in
 * InstanceHolder.
 */
package fr.ixvator.features.accountpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPasswordStateReducer_Factory implements Factory<AccountPasswordStateReducer> {
  @Override
  public AccountPasswordStateReducer get() {
    // The factory keeps no reducer of its own, so two get calls yield two distinct reducers.
    return newInstance();
  }

  public static AccountPasswordStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountPasswordStateReducer newInstance() {
    return new AccountPasswordStateReducer();
  }

  public static final class InstanceHolder {
    public static final AccountPasswordStateReducer_Factory INSTANCE = new AccountPasswordStateReducer_Factory();
  }
}
