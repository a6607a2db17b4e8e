/*
 * Injects two fields of an AdOptionsPreviewFragment: its AdOptionsPreviewFragmentViewModel.Factory
 * and its VerticalizationPreviewUiBinder. The injector keeps one Provider for each. injectMembers
 * takes one value from each Provider and passes it to the matching static setter, which assigns
 * the fragment field directly. The factory field is written before the binder field. The two
 * setters can also be called on their own, so one field can be set without touching the other.
 */
package fr.ixvator.features.adoptions.preview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.features.adoptions.preview.vertical.VerticalizationPreviewUiBinder;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdOptionsPreviewFragment_MembersInjector implements MembersInjector<AdOptionsPreviewFragment> {
  private final Provider<AdOptionsPreviewFragmentViewModel.Factory> viewModelFactoryProvider;

  private final Provider<VerticalizationPreviewUiBinder> verticalizationPreviewUiBinderProvider;

  public AdOptionsPreviewFragment_MembersInjector(
      Provider<AdOptionsPreviewFragmentViewModel.Factory> viewModelFactoryProvider,
      Provider<VerticalizationPreviewUiBinder> verticalizationPreviewUiBinderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.verticalizationPreviewUiBinderProvider = verticalizationPreviewUiBinderProvider;
  }

  public static MembersInjector<AdOptionsPreviewFragment> create(
      Provider<AdOptionsPreviewFragmentViewModel.Factory> viewModelFactoryProvider,
      Provider<VerticalizationPreviewUiBinder> verticalizationPreviewUiBinderProvider) {
    return new AdOptionsPreviewFragment_MembersInjector(viewModelFactoryProvider, verticalizationPreviewUiBinderProvider);
  }

  @Override
  public void injectMembers(AdOptionsPreviewFragment instance) {
    // If this Provider is AdOptionsPreviewFragmentViewModel_Factory_Factory, the factory holds
    // only a Lazy, so injection does not build the view model.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each Provider is read once per injectMembers call, so injecting the same fragment twice
    // replaces both fields with fresh values from the Providers.
    injectVerticalizationPreviewUiBinder(instance, verticalizationPreviewUiBinderProvider.get());
  }

  // The annotation names the field this setter writes. The method only assigns it and does not
  // read the fragment's other field.
  @InjectedFieldSignature("fr.ixvator.features.adoptions.preview.AdOptionsPreviewFragment.viewModelFactory")
  public static void injectViewModelFactory(AdOptionsPreviewFragment instance,
      AdOptionsPreviewFragmentViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Same pattern as the factory setter, but for the binder field.
  @InjectedFieldSignature("fr.ixvator.features.adoptions.preview.AdOptionsPreviewFragment.verticalizationPreviewUiBinder")
  public static void injectVerticalizationPreviewUiBinder(AdOptionsPreviewFragment instance,
      VerticalizationPreviewUiBinder verticalizationPreviewUiBinder) {
    instance.verticalizationPreviewUiBinder = verticalizationPreviewUiBinder;
  }
}
