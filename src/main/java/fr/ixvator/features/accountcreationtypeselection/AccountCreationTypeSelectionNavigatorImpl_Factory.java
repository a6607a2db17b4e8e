/*
 * Dagger factory for AccountCreationTypeSelectionNavigatorImpl, whose constructor takes no
 * dependencies. create always returns one shared factory held by the nested InstanceHolder class,
 * while get and newInstance build a new navigator on every call.
 */
package fr.ixvator.features.accountcreationtypeselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AccountCreationTypeSelectionNavigatorImpl_Factory implements Factory<AccountCreationTypeSelectionNavigatorImpl> {
  @Override
  public AccountCreationTypeSelectionNavigatorImpl get() {
    return newInstance();
  }

  public static AccountCreationTypeSelectionNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountCreationTypeSelectionNavigatorImpl newInstance() {
    return new AccountCreationTypeSelectionNavigatorImpl();
  }

  // The holder class delays creating the shared factory until create first touches INSTANCE,
  // relying on JVM class initialization for one-time setup.
  public static final class InstanceHolder {
    public static final AccountCreationTypeSelectionNavigatorImpl_Factory INSTANCE = new AccountCreationTypeSelectionNavigatorImpl_Factory();
  }
}
