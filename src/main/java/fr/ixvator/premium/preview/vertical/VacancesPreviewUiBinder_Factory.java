/*
 * Builds VacancesPreviewUiBinder objects from one ViewHolderRendererFactory provider; get resolves
 * it and newInstance calls the binder constructor.
 */
package fr.ixvator.premium.preview.vertical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.libraries.searchviewholderrenderer.ViewHolderRendererFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VacancesPreviewUiBinder_Factory implements Factory<VacancesPreviewUiBinder> {
  // Final and set once in the constructor; a null provider is accepted there and fails with a
  // NullPointerException only when get is called.
  private final Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider;

  public VacancesPreviewUiBinder_Factory(
      Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider) {
    this.viewHolderRendererFactoryProvider = viewHolderRendererFactoryProvider;
  }

  @Override
  public VacancesPreviewUiBinder get() {
    return newInstance(viewHolderRendererFactoryProvider.get());
  }

  public static VacancesPreviewUiBinder_Factory create(
      Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider) {
    return new VacancesPreviewUiBinder_Factory(viewHolderRendererFactoryProvider);
  }

  // Lets a caller that already has a ViewHolderRendererFactory build a binder without a provider;
  // get delegates here after resolving its provider.
  public static VacancesPreviewUiBinder newInstance(
      ViewHolderRendererFactory viewHolderRendererFactory) {
    return new VacancesPreviewUiBinder(viewHolderRendererFactory);
  }
}
