/*
 * Supplies the AccountPhoneNumberPartNavigator binding by passing an
 * AccountPhoneNumberPartNavigatorImpl from its provider to the module's bindsPhoneNumberNavigator.
 * get() delegates to the static helper, which can also be called directly with an existing module
 * and impl.
 */
package fr.ixvator.features.accountphonenumberpart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPhoneNumberPartModule_BindsPhoneNumberNavigatorFactory implements Factory<AccountPhoneNumberPartNavigator> {
  public final AccountPhoneNumberPartModule module;

  public final Provider<AccountPhoneNumberPartNavigatorImpl> implProvider;

  public AccountPhoneNumberPartModule_BindsPhoneNumberNavigatorFactory(
      AccountPhoneNumberPartModule module,
      Provider<AccountPhoneNumberPartNavigatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AccountPhoneNumberPartNavigator get() {
    // The impl provider is queried on every call, so each result wraps whatever instance that
    // provider returns at that moment.
    return bindsPhoneNumberNavigator(module, implProvider.get());
  }

  public static AccountPhoneNumberPartModule_BindsPhoneNumberNavigatorFactory create(
      AccountPhoneNumberPartModule module,
      Provider<AccountPhoneNumberPartNavigatorImpl> implProvider) {
    return new AccountPhoneNumberPartModule_BindsPhoneNumberNavigatorFactory(module, implProvider);
  }

  public static AccountPhoneNumberPartNavigator bindsPhoneNumberNavigator(
      AccountPhoneNumberPartModule instance, AccountPhoneNumberPartNavigatorImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // navigator never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.bindsPhoneNumberNavigator(impl));
  }
}
