/*
 * Sets the vendors model and the device-storage disclosures model on a VendorDetailFragment, using
 * the VendorsViewModel and DeviceStorageDisclosuresViewModel types. Two providers are stored at
 * construction. injectMembers queries them in turn and writes each result through its own static
 * setter, which can also be called alone.
 */
package io.didomi.sdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.didomi.sdk.vendors.DeviceStorageDisclosuresViewModel;
import io.didomi.sdk.vendors.VendorsViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorDetailFragment_MembersInjector implements MembersInjector<VendorDetailFragment> {
  private final Provider<VendorsViewModel> modelProvider;

  private final Provider<DeviceStorageDisclosuresViewModel> disclosuresModelProvider;

  public VendorDetailFragment_MembersInjector(Provider<VendorsViewModel> modelProvider,
      Provider<DeviceStorageDisclosuresViewModel> disclosuresModelProvider) {
    this.modelProvider = modelProvider;
    this.disclosuresModelProvider = disclosuresModelProvider;
  }

  public static MembersInjector<VendorDetailFragment> create(
      Provider<VendorsViewModel> modelProvider,
      Provider<DeviceStorageDisclosuresViewModel> disclosuresModelProvider) {
    return new VendorDetailFragment_MembersInjector(modelProvider, disclosuresModelProvider);
  }

  @Override
  public void injectMembers(VendorDetailFragment instance) {
    // Model is assigned before the disclosures provider is queried, so an exception there leaves
    // the fragment with a new model and an unchanged disclosuresModel.
    injectModel(instance, modelProvider.get());
    injectDisclosuresModel(instance, disclosuresModelProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.VendorDetailFragment.model")
  public static void injectModel(VendorDetailFragment instance, VendorsViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("io.didomi.sdk.VendorDetailFragment.disclosuresModel")
  public static void injectDisclosuresModel(VendorDetailFragment instance,
      DeviceStorageDisclosuresViewModel disclosuresModel) {
    instance.disclosuresModel = disclosuresModel;
  }
}
