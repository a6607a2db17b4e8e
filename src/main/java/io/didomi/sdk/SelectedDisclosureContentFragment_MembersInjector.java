/*
 * Sets the model field of a SelectedDisclosureContentFragment to a
 * DeviceStorageDisclosuresViewModel from a provider, the same view model type used by the
 * DeviceStorageDisclosureFragment injector. injectMembers takes one value per call and hands it to
 * the static injectModel for the assignment.
 */
package io.didomi.sdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.didomi.sdk.vendors.DeviceStorageDisclosuresViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectedDisclosureContentFragment_MembersInjector implements MembersInjector<SelectedDisclosureContentFragment> {
  private final Provider<DeviceStorageDisclosuresViewModel> modelProvider;

  public SelectedDisclosureContentFragment_MembersInjector(
      Provider<DeviceStorageDisclosuresViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SelectedDisclosureContentFragment> create(
      Provider<DeviceStorageDisclosuresViewModel> modelProvider) {
    return new SelectedDisclosureContentFragment_MembersInjector(modelProvider);
  }

  @InjectedFieldSignature("io.didomi.sdk.SelectedDisclosureContentFragment.model")
  public static void injectModel(SelectedDisclosureContentFragment instance,
      DeviceStorageDisclosuresViewModel model) {
    instance.model = model;
  }

  @Override
  public void injectMembers(SelectedDisclosureContentFragment instance) {
    // There is one get() per injection, so injecting the same fragment twice asks the provider
    // twice and overwrites the earlier model.
    injectModel(instance, modelProvider.get());
  }
}
