/*
 * Creates RealEstatePreviewUiBinder objects on request. The factory holds a
 * ViewHolderRendererFactory provider, and get asks it for an instance and passes that through
 * newInstance to the binder constructor. create is a static wrapper around the constructor and
 * does no lookup.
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
public final class RealEstatePreviewUiBinder_Factory implements Factory<RealEstatePreviewUiBinder> {
  private final Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider;

  public RealEstatePreviewUiBinder_Factory(
      Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider) {
    this.viewHolderRendererFactoryProvider = viewHolderRendererFactoryProvider;
  }

  @Override
  public RealEstatePreviewUiBinder get() {
    // Resolution is deferred to this call, so an error while building the
    // ViewHolderRendererFactory is thrown here, not from create.
    return newInstance(viewHolderRendererFactoryProvider.get());
  }

  public static RealEstatePreviewUiBinder_Factory create(
      Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider) {
    return new RealEstatePreviewUiBinder_Factory(viewHolderRendererFactoryProvider);
  }

  public static RealEstatePreviewUiBinder newInstance(
      ViewHolderRendererFactory viewHolderRendererFactory) {
    return new RealEstatePreviewUiBinder(viewHolderRendererFactory);
  }
}
