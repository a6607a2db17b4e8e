/*
 * Sets the vendors model and the device-storage disclosures model on a
 * TVVendorDisclosuresDetailFragment from two providers passed to create or the constructor. Each
 * injectMembers call performs one lookup per provider, vendors first, and writes the results
 * through two static setters that each touch a single field.
 */
package io.didomi.sdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.didomi.sdk.vendors.TVDeviceStorageDisclosuresViewModel;
import io.didomi.sdk.vendors.TVVendorsViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class TVVendorDisclosuresDetailFragment_MembersInjector implements MembersInjector<TVVendorDisclosuresDetailFragment> {
  private final Provider<TVVendorsViewModel> modelProvider;

  private final Provider<TVDeviceStorageDisclosuresViewModel> disclosuresModelProvider;

  public TVVendorDisclosuresDetailFragment_MembersInjector(
      Provider<TVVendorsViewModel> modelProvider,
      Provider<TVDeviceStorageDisclosuresViewModel> disclosuresModelProvider) {
    this.modelProvider = modelProvider;
    this.disclosuresModelProvider = disclosuresModelProvider;
  }

  public static MembersInjector<TVVendorDisclosuresDetailFragment> create(
      Provider<TVVendorsViewModel> modelProvider,
      Provider<TVDeviceStorageDisclosuresViewModel> disclosuresModelProvider) {
    return new TVVendorDisclosuresDetailFragment_MembersInjector(modelProvider, disclosuresModelProvider);
  }

  @Override
  public void injectMembers(TVVendorDisclosuresDetailFragment instance) {
    // Ordering matters only on failure: if disclosuresModelProvider.get throws, model has already
    // been replaced while disclosuresModel keeps its previous value.
    injectModel(instance, modelProvider.get());
    injectDisclosuresModel(instance, disclosuresModelProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.TVVendorDisclosuresDetailFragment.model")
  public static void injectModel(TVVendorDisclosuresDetailFragment instance,
      TVVendorsViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("io.didomi.sdk.TVVendorDisclosuresDetailFragment.disclosuresModel")
  public static void injectDisclosuresModel(TVVendorDisclosuresDetailFragment instance,
      TVDeviceStorageDisclosuresViewModel disclosuresModel) {
    instance.disclosuresModel = disclosuresModel;
  }
}
