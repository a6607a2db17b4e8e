/*
 * Builds AccountConnectedDevicesNavigatorImpl with its no-argument constructor. get delegates to
 * newInstance, so every call yields a new object and the factory keeps no state.
 */
package fr.ixvator.features.accountconnecteddevices;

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
    "KotlinInternalInJava"
})
public final class AccountConnectedDevicesNavigatorImpl_Factory implements Factory<AccountConnectedDevicesNavigatorImpl> {
  @Override
  public AccountConnectedDevicesNavigatorImpl get() {
    return newInstance();
  }

  public static AccountConnectedDevicesNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountConnectedDevicesNavigatorImpl newInstance() {
    return new AccountConnectedDevicesNavigatorImpl();
  }

  // The JVM initializes this holder only when INSTANCE is first read, so the single shared factory
  // is built lazily on the first create call.
  public static final class InstanceHolder {
    public static final AccountConnectedDevicesNavigatorImpl_Factory INSTANCE = new AccountConnectedDevicesNavigatorImpl_Factory();
  }
}
