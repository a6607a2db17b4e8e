/*
 * Fills two injected fields of AdOptionsPreviewFragment: its view-model factory and its
 * VerticalizationPreviewUiBinder. The injector keeps one provider for each and resolves both in
 * injectMembers. Each value goes through a static setter that assigns the field directly. The
 * setters carry InjectedFieldSignature annotations naming their target field, and either can be
 * called alone to set a single field.
 */
package fr.ixvator.premium.preview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.premium.preview.vertical.VerticalizationPreviewUiBinder;

import javax.inject.Provider;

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
    // The factory is assigned before the binder. If the factory provider throws, both fields stay
    // unset; if the binder provider throws, only the factory is set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVerticalizationPreviewUiBinder(instance, verticalizationPreviewUiBinderProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.premium.preview.AdOptionsPreviewFragment.viewModelFactory")
  public static void injectViewModelFactory(AdOptionsPreviewFragment instance,
      AdOptionsPreviewFragmentViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.premium.preview.AdOptionsPreviewFragment.verticalizationPreviewUiBinder")
  public static void injectVerticalizationPreviewUiBinder(AdOptionsPreviewFragment instance,
      VerticalizationPreviewUiBinder verticalizationPreviewUiBinder) {
    // Direct assignment requires the field to be non-private and visible from this package.
    instance.verticalizationPreviewUiBinder = verticalizationPreviewUiBinder;
  }
}
