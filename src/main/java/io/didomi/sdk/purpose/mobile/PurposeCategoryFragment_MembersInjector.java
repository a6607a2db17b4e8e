/*
 * Gives a PurposeCategoryFragment its PurposesViewModel by assigning the fragment's model field
 * directly. The component makes the injector with create and calls injectMembers on each fragment.
 * That call takes one value from the Provider and passes it to injectModel.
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
public final class PurposeCategoryFragment_MembersInjector implements MembersInjector<PurposeCategoryFragment> {
  private final Provider<PurposesViewModel> modelProvider;

  public PurposeCategoryFragment_MembersInjector(Provider<PurposesViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PurposeCategoryFragment> create(
      Provider<PurposesViewModel> modelProvider) {
    return new PurposeCategoryFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PurposeCategoryFragment instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.purpose.mobile.PurposeCategoryFragment.model")
  public static void injectModel(PurposeCategoryFragment instance, PurposesViewModel model) {
    // Requires the fragment's model field to be reachable from this package; a private field would
    // not compile here.
    instance.model = model;
  }
}
