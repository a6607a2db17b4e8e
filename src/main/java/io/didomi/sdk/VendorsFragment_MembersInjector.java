/*
 * Stores a VendorsViewModel provider; on each injectMembers call it takes one value from that
 * provider and writes it into the model field of the given VendorsFragment through the static
 * injectModel.
 */
package io.didomi.sdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.didomi.sdk.vendors.VendorsViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorsFragment_MembersInjector implements MembersInjector<VendorsFragment> {
  private final Provider<VendorsViewModel> modelProvider;

  public VendorsFragment_MembersInjector(Provider<VendorsViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<VendorsFragment> create(Provider<VendorsViewModel> modelProvider) {
    return new VendorsFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(VendorsFragment instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.VendorsFragment.model")
  public static void injectModel(VendorsFragment instance, VendorsViewModel model) {
    instance.model = model;
  }
}
