/*
 * Supplies the AccountConnectedDevicesNavigator binding by passing an
 * AccountConnectedDevicesNavigatorImpl to the module's bindsNavigator method. The component builds
 * one factory through create. Each get call then pulls a value from the implementation provider,
 * hands it to the module and rejects a null result.
 */
package fr.ixvator.features.accountconnecteddevices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountConnectedDevicesModule_BindsNavigatorFactory implements Factory<AccountConnectedDevicesNavigator> {
  public final AccountConnectedDevicesModule module;

  public final Provider<AccountConnectedDevicesNavigatorImpl> implProvider;

  public AccountConnectedDevicesModule_BindsNavigatorFactory(
      AccountConnectedDevicesModule module,
      Provider<AccountConnectedDevicesNavigatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AccountConnectedDevicesNavigator get() {
    // The implementation provider is consulted on every call, so whether callers share one
    // navigator depends on that provider and not on this factory.
    return bindsNavigator(module, implProvider.get());
  }

  public static AccountConnectedDevicesModule_BindsNavigatorFactory create(
      AccountConnectedDevicesModule module,
      Provider<AccountConnectedDevicesNavigatorImpl> implProvider) {
    return new AccountConnectedDevicesModule_BindsNavigatorFactory(module, implProvider);
  }

  public static AccountConnectedDevicesNavigator bindsNavigator(
      AccountConnectedDevicesModule instance, AccountConnectedDevicesNavigatorImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.bindsNavigator(impl));
  }
}
