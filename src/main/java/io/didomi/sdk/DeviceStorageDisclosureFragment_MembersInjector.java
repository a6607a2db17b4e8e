/*
 * Sets the model field of a DeviceStorageDisclosureFragment to a DeviceStorageDisclosuresViewModel
 * taken from a provider. The provider is held from construction. injectMembers fetches one view
 * model per call and passes it to the static injectModel, which assigns it.
 */
package io.didomi.sdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.didomi.sdk.vendors.DeviceStorageDisclosuresViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceStorageDisclosureFragment_MembersInjector implements MembersInjector<DeviceStorageDisclosureFragment> {
  private final Provider<DeviceStorageDisclosuresViewModel> modelProvider;

  public DeviceStorageDisclosureFragment_MembersInjector(
      Provider<DeviceStorageDisclosuresViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DeviceStorageDisclosureFragment> create(
      Provider<DeviceStorageDisclosuresViewModel> modelProvider) {
    return new DeviceStorageDisclosureFragment_MembersInjector(modelProvider);
  }

  @InjectedFieldSignature("io.didomi.sdk.DeviceStorageDisclosureFragment.model")
  public static void injectModel(DeviceStorageDisclosureFragment instance,
      DeviceStorageDisclosuresViewModel model) {
    instance.model = model;
  }

  @Override
  public void injectMembers(DeviceStorageDisclosureFragment instance) {
    // The same view model type also feeds the SelectedDisclosureContentFragment injector. Whether
    // the two fragments receive one shared object or separate ones depends on the provider's
    // binding.
    injectModel(instance, modelProvider.get());
  }
}
