/*
 * Sets the model field of the TV purpose detail fragment to a TVPurposesViewModel. The value is
 * taken from the held provider once per injectMembers call. The static injectModel performs the
 * same assignment for a value already in hand.
 */
package io.didomi.sdk.purpose.ctv;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TVPurposeDetailFragment_MembersInjector implements MembersInjector<TVPurposeDetailFragment> {
  private final Provider<TVPurposesViewModel> purposesViewModelProvider;

  public TVPurposeDetailFragment_MembersInjector(
      Provider<TVPurposesViewModel> purposesViewModelProvider) {
    this.purposesViewModelProvider = purposesViewModelProvider;
  }

  public static MembersInjector<TVPurposeDetailFragment> create(
      Provider<TVPurposesViewModel> purposesViewModelProvider) {
    return new TVPurposeDetailFragment_MembersInjector(purposesViewModelProvider);
  }

  @Override
  public void injectMembers(TVPurposeDetailFragment instance) {
    // The provider is asked afresh on every injection rather than once when the injector is built.
    injectModel(instance, purposesViewModelProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.purpose.ctv.TVPurposeDetailFragment.model")
  public static void injectModel(TVPurposeDetailFragment instance, TVPurposesViewModel model) {
    instance.model = model;
  }
}
