/*
 * Sets the single model field of the TV purpose additional info fragment to a TVPurposesViewModel.
 * The value comes from the one provider held by this injector, which is asked once per
 * injectMembers call. The static injectModel can set the field without a provider.
 */
package io.didomi.sdk.purpose.ctv;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TVPurposeAdditionalInfoFragment_MembersInjector implements MembersInjector<TVPurposeAdditionalInfoFragment> {
  private final Provider<TVPurposesViewModel> purposesViewModelProvider;

  public TVPurposeAdditionalInfoFragment_MembersInjector(
      Provider<TVPurposesViewModel> purposesViewModelProvider) {
    this.purposesViewModelProvider = purposesViewModelProvider;
  }

  public static MembersInjector<TVPurposeAdditionalInfoFragment> create(
      Provider<TVPurposesViewModel> purposesViewModelProvider) {
    return new TVPurposeAdditionalInfoFragment_MembersInjector(purposesViewModelProvider);
  }

  @Override
  public void injectMembers(TVPurposeAdditionalInfoFragment instance) {
    // Each injection asks the provider again. Whether fragments end up sharing a view model
    // depends on that provider.
    injectModel(instance, purposesViewModelProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.purpose.ctv.TVPurposeAdditionalInfoFragment.model")
  public static void injectModel(TVPurposeAdditionalInfoFragment instance,
      TVPurposesViewModel model) {
    instance.model = model;
  }
}
