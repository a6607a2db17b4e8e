/*
 * Fills the model field of a TVVendorAdditionalInfoFragment with a TVVendorsViewModel taken from
 * the provider passed in at construction; injectMembers does one provider lookup per call and
 * delegates the write to the static injectModel.
 */
package io.didomi.sdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.didomi.sdk.vendors.TVVendorsViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class TVVendorAdditionalInfoFragment_MembersInjector implements MembersInjector<TVVendorAdditionalInfoFragment> {
  private final Provider<TVVendorsViewModel> modelProvider;

  public TVVendorAdditionalInfoFragment_MembersInjector(Provider<TVVendorsViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TVVendorAdditionalInfoFragment> create(
      Provider<TVVendorsViewModel> modelProvider) {
    return new TVVendorAdditionalInfoFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TVVendorAdditionalInfoFragment instance) {
    // Each call asks the provider again, so whether two fragments share a model depends on how
    // that provider behaves, not on this class.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.TVVendorAdditionalInfoFragment.model")
  public static void injectModel(TVVendorAdditionalInfoFragment instance,
      TVVendorsViewModel model) {
    instance.model = model;
  }
}
