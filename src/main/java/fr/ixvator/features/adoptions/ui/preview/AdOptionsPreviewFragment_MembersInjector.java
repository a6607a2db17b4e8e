/*
 * Fills the two injected fields of AdOptionsPreviewFragment: the view model factory and the
 * verticalization preview binder. injectMembers resolves each provider and writes the result
 * straight into the fragment. Because of these direct writes, both fields must stay non-private
 * and keep the names recorded in the InjectedFieldSignature annotations. The static inject methods
 * let a caller set either field on its own with a value it already holds.
 */
package fr.ixvator.features.adoptions.ui.preview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adoptions.ui.preview.vertical.VerticalizationPreviewUiBinder;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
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
    // The view model factory is assigned before the binder, and the fragment must not read either
    // field until injectMembers has returned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVerticalizationPreviewUiBinder(instance, verticalizationPreviewUiBinderProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adoptions.ui.preview.AdOptionsPreviewFragment.viewModelFactory")
  public static void injectViewModelFactory(AdOptionsPreviewFragment instance,
      AdOptionsPreviewFragmentViewModel.Factory viewModelFactory) {
    // A plain field write with no check, so calling it again replaces any earlier factory on the
    // same fragment.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adoptions.ui.preview.AdOptionsPreviewFragment.verticalizationPreviewUiBinder")
  public static void injectVerticalizationPreviewUiBinder(AdOptionsPreviewFragment instance,
      VerticalizationPreviewUiBinder verticalizationPreviewUiBinder) {
    instance.verticalizationPreviewUiBinder = verticalizationPreviewUiBinder;
  }
}
