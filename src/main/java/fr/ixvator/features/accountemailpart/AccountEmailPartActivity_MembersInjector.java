/*
 * Injects the accountEmailPartNavHost field of AccountEmailPartActivity. injectMembers takes a
 * value from the stored provider and passes it to the static injectAccountEmailPartNavHost, which
 * writes it straight into the field.
 */
package fr.ixvator.features.accountemailpart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountEmailPartActivity_MembersInjector implements MembersInjector<AccountEmailPartActivity> {
  public final Provider<AccountEmailPartNavHost> accountEmailPartNavHostProvider;

  public AccountEmailPartActivity_MembersInjector(
      Provider<AccountEmailPartNavHost> accountEmailPartNavHostProvider) {
    this.accountEmailPartNavHostProvider = accountEmailPartNavHostProvider;
  }

  public static MembersInjector<AccountEmailPartActivity> create(
      Provider<AccountEmailPartNavHost> accountEmailPartNavHostProvider) {
    return new AccountEmailPartActivity_MembersInjector(accountEmailPartNavHostProvider);
  }

  @Override
  public void injectMembers(AccountEmailPartActivity instance) {
    // A value is requested from the provider on every injection, so injecting the same activity
    // twice may replace the field with a different object.
    injectAccountEmailPartNavHost(instance, accountEmailPartNavHostProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.accountemailpart.AccountEmailPartActivity.accountEmailPartNavHost")
  public static void injectAccountEmailPartNavHost(AccountEmailPartActivity instance,
      AccountEmailPartNavHost accountEmailPartNavHost) {
    // This direct field assignment requires the field to be non-private and visible from this
    // package.
    instance.accountEmailPartNavHost = accountEmailPartNavHost;
  }
}
