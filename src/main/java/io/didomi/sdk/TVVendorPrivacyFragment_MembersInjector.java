/*
 * Writes a TVVendorsViewModel into the model field of a TVVendorPrivacyFragment. The injector
 * keeps one provider, set through create or the constructor, and injectMembers asks it for a value
 * each time it runs before passing that value to injectModel.
 */
package io.didomi.sdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.didomi.sdk.vendors.TVVendorsViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class TVVendorPrivacyFragment_MembersInjector implements MembersInjector<TVVendorPrivacyFragment> {
  private final Provider<TVVendorsViewModel> modelProvider;

  public TVVendorPrivacyFragment_MembersInjector(Provider<TVVendorsViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TVVendorPrivacyFragment> create(
      Provider<TVVendorsViewModel> modelProvider) {
    return new TVVendorPrivacyFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TVVendorPrivacyFragment instance) {
    // Calling this twice on one fragment overwrites model with the provider's second result.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.TVVendorPrivacyFragment.model")
  public static void injectModel(TVVendorPrivacyFragment instance, TVVendorsViewModel model) {
    instance.model = model;
  }
}
