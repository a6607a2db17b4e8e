/*
 * Gives a PurposeDetailFragment its PurposesViewModel by writing the fragment's model field. The
 * injector is built by create from a single Provider. Each injectMembers call draws a value from
 * it and passes that value to injectModel.
 */
package io.didomi.sdk.purpose.mobile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurposeDetailFragment_MembersInjector implements MembersInjector<PurposeDetailFragment> {
  private final Provider<PurposesViewModel> modelProvider;

  public PurposeDetailFragment_MembersInjector(Provider<PurposesViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PurposeDetailFragment> create(
      Provider<PurposesViewModel> modelProvider) {
    return new PurposeDetailFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PurposeDetailFragment instance) {
    // Each injection asks the Provider again; two fragments share one model only if the binding
    // returns the same instance.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.purpose.mobile.PurposeDetailFragment.model")
  public static void injectModel(PurposeDetailFragment instance, PurposesViewModel model) {
    instance.model = model;
  }
}
