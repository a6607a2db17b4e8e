/*
 * Gives a PurposesFragment its PurposesViewModel. A component creates the injector with create,
 * then calls injectMembers, which takes a value from the single Provider and stores it through
 * injectModel.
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
public final class PurposesFragment_MembersInjector implements MembersInjector<PurposesFragment> {
  private final Provider<PurposesViewModel> modelProvider;

  public PurposesFragment_MembersInjector(Provider<PurposesViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PurposesFragment> create(
      Provider<PurposesViewModel> modelProvider) {
    return new PurposesFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PurposesFragment instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.purpose.mobile.PurposesFragment.model")
  public static void injectModel(PurposesFragment instance, PurposesViewModel model) {
    // Being public and static, this setter can place any model, including null, on the fragment
    // without a Provider.
    instance.model = model;
  }
}
