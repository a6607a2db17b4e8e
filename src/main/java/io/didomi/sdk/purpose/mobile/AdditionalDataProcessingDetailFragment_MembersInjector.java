/*
 * Supplies an AdditionalDataProcessingDetailFragment with a DataProcessingDetailsViewModel and a
 * UIProvider by writing them straight into the fragment's fields. A Dagger component builds the
 * injector through create, passing one Provider per field. It then calls injectMembers on each
 * fragment instance, which takes a value from each Provider and hands it to the matching static
 * setter.
 */
package io.didomi.sdk.purpose.mobile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.didomi.sdk.ui.UIProvider;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdditionalDataProcessingDetailFragment_MembersInjector implements MembersInjector<AdditionalDataProcessingDetailFragment> {
  // Queried on every injectMembers call; whether fragments end up sharing one model depends on how
  // the component binds DataProcessingDetailsViewModel.
  private final Provider<DataProcessingDetailsViewModel> modelProvider;

  private final Provider<UIProvider> uiProvider;

  public AdditionalDataProcessingDetailFragment_MembersInjector(
      Provider<DataProcessingDetailsViewModel> modelProvider, Provider<UIProvider> uiProvider) {
    this.modelProvider = modelProvider;
    this.uiProvider = uiProvider;
  }

  public static MembersInjector<AdditionalDataProcessingDetailFragment> create(
      Provider<DataProcessingDetailsViewModel> modelProvider, Provider<UIProvider> uiProvider) {
    return new AdditionalDataProcessingDetailFragment_MembersInjector(modelProvider, uiProvider);
  }

  @Override
  public void injectMembers(AdditionalDataProcessingDetailFragment instance) {
    // The model is assigned before the UI provider, and both are set only once injectMembers
    // returns, so the fragment should not read either field before then.
    injectModel(instance, modelProvider.get());
    injectUiProvider(instance, uiProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.purpose.mobile.AdditionalDataProcessingDetailFragment.model")
  public static void injectModel(AdditionalDataProcessingDetailFragment instance,
      DataProcessingDetailsViewModel model) {
    // Direct assignment only compiles while the fragment's model field is not private; making it
    // private breaks this line.
    instance.model = model;
  }

  @InjectedFieldSignature("io.didomi.sdk.purpose.mobile.AdditionalDataProcessingDetailFragment.uiProvider")
  public static void injectUiProvider(AdditionalDataProcessingDetailFragment instance,
      UIProvider uiProvider) {
    instance.uiProvider = uiProvider;
  }
}
