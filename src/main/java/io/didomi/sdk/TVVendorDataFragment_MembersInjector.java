/*
 * Gives a TVVendorDataFragment its TVVendorsViewModel: the provider stored at construction is
 * queried once per injectMembers call, and the result is written straight into the fragment's
 * model field.
 */
package io.didomi.sdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.didomi.sdk.vendors.TVVendorsViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class TVVendorDataFragment_MembersInjector implements MembersInjector<TVVendorDataFragment> {
  private final Provider<TVVendorsViewModel> modelProvider;

  public TVVendorDataFragment_MembersInjector(Provider<TVVendorsViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TVVendorDataFragment> create(
      Provider<TVVendorsViewModel> modelProvider) {
    return new TVVendorDataFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TVVendorDataFragment instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.TVVendorDataFragment.model")
  public static void injectModel(TVVendorDataFragment instance, TVVendorsViewModel model) {
    instance.model = model;
  }
}
