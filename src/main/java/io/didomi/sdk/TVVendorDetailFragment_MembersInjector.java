/*
 * Sets two view-model fields on a TVVendorDetailFragment, the vendors model and the device-storage
 * disclosures model, each from its own provider. injectMembers queries the providers in that order
 * and passes each value to a static setter that writes one field. The setters can also be called
 * alone with values already in hand.
 */
package io.didomi.sdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.didomi.sdk.vendors.TVDeviceStorageDisclosuresViewModel;
import io.didomi.sdk.vendors.TVVendorsViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class TVVendorDetailFragment_MembersInjector implements MembersInjector<TVVendorDetailFragment> {
  private final Provider<TVVendorsViewModel> modelProvider;

  private final Provider<TVDeviceStorageDisclosuresViewModel> disclosuresModelProvider;

  public TVVendorDetailFragment_MembersInjector(Provider<TVVendorsViewModel> modelProvider,
      Provider<TVDeviceStorageDisclosuresViewModel> disclosuresModelProvider) {
    this.modelProvider = modelProvider;
    this.disclosuresModelProvider = disclosuresModelProvider;
  }

  public static MembersInjector<TVVendorDetailFragment> create(
      Provider<TVVendorsViewModel> modelProvider,
      Provider<TVDeviceStorageDisclosuresViewModel> disclosuresModelProvider) {
    return new TVVendorDetailFragment_MembersInjector(modelProvider, disclosuresModelProvider);
  }

  @Override
  public void injectMembers(TVVendorDetailFragment instance) {
    // The vendors model is fetched and assigned first, so a failure in the disclosures provider
    // leaves the fragment with only this field updated.
    injectModel(instance, modelProvider.get());
    injectDisclosuresModel(instance, disclosuresModelProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.TVVendorDetailFragment.model")
  public static void injectModel(TVVendorDetailFragment instance, TVVendorsViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("io.didomi.sdk.TVVendorDetailFragment.disclosuresModel")
  public static void injectDisclosuresModel(TVVendorDetailFragment instance,
      TVDeviceStorageDisclosuresViewModel disclosuresModel) {
    instance.disclosuresModel = disclosuresModel;
  }
}
