/*
 * Exposes AccountPasswordNavigatorImpl under the AccountPasswordNavigator interface. get takes an
 * implementation from implProvider, passes it to the module's bindsNavigator, and returns the
 * result after a null check. The module and the provider are fixed at construction, either through
 * the constructor or through create.
 */
package fr.ixvator.features.accountpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPasswordSingletonModule_BindsNavigatorFactory implements Factory<AccountPasswordNavigator> {
  public final AccountPasswordSingletonModule module;

  public final Provider<AccountPasswordNavigatorImpl> implProvider;

  public AccountPasswordSingletonModule_BindsNavigatorFactory(AccountPasswordSingletonModule module,
      Provider<AccountPasswordNavigatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AccountPasswordNavigator get() {
    // The implementation is requested again on each get, so whether callers share one navigator is
    // decided by the binding behind implProvider.
    return bindsNavigator(module, implProvider.get());
  }

  public static AccountPasswordSingletonModule_BindsNavigatorFactory create(AccountPasswordSingletonModule module,
      Provider<AccountPasswordNavigatorImpl> implProvider) {
    return new AccountPasswordSingletonModule_BindsNavigatorFactory(module, implProvider);
  }

  public static AccountPasswordNavigator bindsNavigator(AccountPasswordSingletonModule instance,
      AccountPasswordNavigatorImpl impl) {
    // This throws if bindsNavigator returns null, so callers never receive a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.bindsNavigator(impl));
  }
}
