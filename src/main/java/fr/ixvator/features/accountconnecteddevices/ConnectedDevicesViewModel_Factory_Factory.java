/*
 * Supplies ConnectedDevicesViewModel.Factory objects to Dagger from three providers: a
 * SavedStateRegistryOwner, the use case that fetches active devices, and the use case that
 * disconnects one. The constructor only stores the providers, and nothing is resolved until get is
 * called. get reads each provider and passes the three values to newInstance, which is where this
 * class calls the Factory constructor.
 */
package fr.ixvator.features.accountconnecteddevices;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.cymetro.DisconnectDeviceUseCase;
import fr.ixvator.usecases.cymetro.GetActiveDevicesUseCase;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ConnectedDevicesViewModel_Factory_Factory implements Factory<ConnectedDevicesViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetActiveDevicesUseCase> getActiveDevicesUseCaseProvider;

  private final Provider<DisconnectDeviceUseCase> disconnectDeviceUseCaseProvider;

  public ConnectedDevicesViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetActiveDevicesUseCase> getActiveDevicesUseCaseProvider,
      Provider<DisconnectDeviceUseCase> disconnectDeviceUseCaseProvider) {
    this.ownerProvider = ownerProvider;
    this.getActiveDevicesUseCaseProvider = getActiveDevicesUseCaseProvider;
    this.disconnectDeviceUseCaseProvider = disconnectDeviceUseCaseProvider;
  }

  @Override
  public ConnectedDevicesViewModel.Factory get() {
    // Every call asks all three providers again and builds a new Factory, so whether the owner or
    // the use cases are shared between calls depends on how those providers are scoped.
    return newInstance(ownerProvider.get(), getActiveDevicesUseCaseProvider.get(), disconnectDeviceUseCaseProvider.get());
  }

  public static ConnectedDevicesViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetActiveDevicesUseCase> getActiveDevicesUseCaseProvider,
      Provider<DisconnectDeviceUseCase> disconnectDeviceUseCaseProvider) {
    return new ConnectedDevicesViewModel_Factory_Factory(ownerProvider, getActiveDevicesUseCaseProvider, disconnectDeviceUseCaseProvider);
  }

  /**
   * This method is static so that code already holding the three values can build a Factory
   * directly without providers, and it passes the arguments to the constructor in the same order.
   */
  public static ConnectedDevicesViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      GetActiveDevicesUseCase getActiveDevicesUseCase,
      DisconnectDeviceUseCase disconnectDeviceUseCase) {
    return new ConnectedDevicesViewModel.Factory(owner, getActiveDevicesUseCase, disconnectDeviceUseCase);
  }
}
