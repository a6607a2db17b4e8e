/*
 * Gives a TVVendorsFragment its TVVendorsViewModel: injectMembers gets one value from the provider
 * held since construction, and the static injectModel stores it in the fragment's model field.
 */
package io.didomi.sdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.didomi.sdk.vendors.TVVendorsViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class TVVendorsFragment_MembersInjector implements MembersInjector<TVVendorsFragment> {
  private final Provider<TVVendorsViewModel> modelProvider;

  public TVVendorsFragment_MembersInjector(Provider<TVVendorsViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TVVendorsFragment> create(
      Provider<TVVendorsViewModel> modelProvider) {
    return new TVVendorsFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TVVendorsFragment instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.TVVendorsFragment.model")
  public static void injectModel(TVVendorsFragment instance, TVVendorsViewModel model) {
    instance.model = model;
  }
}
