/*
 * Assembles ConnectedDevicesViewModel from five dependencies: a SavedStateHandle, the use cases
 * that fetch active devices and disconnect a device, the state reducer and the tracker handler.
 * The component calls create once with a provider for each. Every later get call resolves all five
 * providers in constructor order and passes the results to newInstance, which invokes the
 * constructor. Because the factory keeps providers rather than resolved values, each view model
 * receives whatever the providers return at the moment it is built.
 */
package fr.ixvator.features.accountconnecteddevices;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.accountconnecteddevices.tracker.ConnectedDevicesTrackerHandler;
import fr.ixvator.usecases.cymetro.DisconnectDeviceUseCase;
import fr.ixvator.usecases.cymetro.GetActiveDevicesUseCase;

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
public final class ConnectedDevicesViewModel_Factory implements Factory<ConnectedDevicesViewModel> {
  // These fields are final and set only in the constructor, so a factory's dependency sources are
  // fixed once it exists.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetActiveDevicesUseCase> getActiveDevicesUseCaseProvider;

  public final Provider<DisconnectDeviceUseCase> disconnectDevicesUseCaseProvider;

  public final Provider<ConnectedDevicesStateReducer> stateReducerProvider;

  public final Provider<ConnectedDevicesTrackerHandler> trackerHandlerProvider;

  public ConnectedDevicesViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetActiveDevicesUseCase> getActiveDevicesUseCaseProvider,
      Provider<DisconnectDeviceUseCase> disconnectDevicesUseCaseProvider,
      Provider<ConnectedDevicesStateReducer> stateReducerProvider,
      Provider<ConnectedDevicesTrackerHandler> trackerHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getActiveDevicesUseCaseProvider = getActiveDevicesUseCaseProvider;
    this.disconnectDevicesUseCaseProvider = disconnectDevicesUseCaseProvider;
    this.stateReducerProvider = stateReducerProvider;
    this.trackerHandlerProvider = trackerHandlerProvider;
  }

  @Override
  public ConnectedDevicesViewModel get() {
    // Each call constructs a new ViewModel. Adding a constructor parameter means adding a matching
    // provider field, constructor argument and argument here, all in the ViewModel constructor's
    // order.
    return newInstance(savedStateHandleProvider.get(), getActiveDevicesUseCaseProvider.get(), disconnectDevicesUseCaseProvider.get(), stateReducerProvider.get(), trackerHandlerProvider.get());
  }

  public static ConnectedDevicesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetActiveDevicesUseCase> getActiveDevicesUseCaseProvider,
      Provider<DisconnectDeviceUseCase> disconnectDevicesUseCaseProvider,
      Provider<ConnectedDevicesStateReducer> stateReducerProvider,
      Provider<ConnectedDevicesTrackerHandler> trackerHandlerProvider) {
    return new ConnectedDevicesViewModel_Factory(savedStateHandleProvider, getActiveDevicesUseCaseProvider, disconnectDevicesUseCaseProvider, stateReducerProvider, trackerHandlerProvider);
  }

  // Lets callers that already hold resolved dependencies build the view model without going
  // through providers.
  public static ConnectedDevicesViewModel newInstance(SavedStateHandle savedStateHandle,
      GetActiveDevicesUseCase getActiveDevicesUseCase,
      DisconnectDeviceUseCase disconnectDevicesUseCase,
      ConnectedDevicesStateReducer stateReducer,
      ConnectedDevicesTrackerHandler trackerHandler) {
    return new ConnectedDevicesViewModel(savedStateHandle, getActiveDevicesUseCase, disconnectDevicesUseCase, stateReducer, trackerHandler);
  }
}
