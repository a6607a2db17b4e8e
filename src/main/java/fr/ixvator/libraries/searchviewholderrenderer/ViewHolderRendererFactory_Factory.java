/*
 * Creates ViewHolderRendererFactory instances from an AdObreRiaUseCase provider and a
 * ListingViewHolderRendererProvider provider. Both are stored unresolved and queried on each
 * get(). Their results go through newInstance to the renderer factory's constructor, so separate
 * get() calls yield separate renderer factories. create() is a static alias for the constructor.
 */
package fr.ixvator.libraries.searchviewholderrenderer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.listing.adapter.viewHolder.core.renderer.ListingViewHolderRendererProvider;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewHolderRendererFactory_Factory implements Factory<ViewHolderRendererFactory> {
  public final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  /**
   * This field holds a javax Provider whose product is itself a provider type. get() resolves it
   * once per call and passes the resulting ListingViewHolderRendererProvider object, not the javax
   * Provider wrapper.
   */
  public final Provider<ListingViewHolderRendererProvider> listingViewHolderRendererProvider;

  public ViewHolderRendererFactory_Factory(
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<ListingViewHolderRendererProvider> listingViewHolderRendererProvider) {
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.listingViewHolderRendererProvider = listingViewHolderRendererProvider;
  }

  @Override
  public ViewHolderRendererFactory get() {
    return newInstance(adObreRiaUseCaseProvider.get(), listingViewHolderRendererProvider.get());
  }

  public static ViewHolderRendererFactory_Factory create(
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<ListingViewHolderRendererProvider> listingViewHolderRendererProvider) {
    return new ViewHolderRendererFactory_Factory(adObreRiaUseCaseProvider, listingViewHolderRendererProvider);
  }

  public static ViewHolderRendererFactory newInstance(
      AdObreRiaUseCase adObreRiaUseCase,
      ListingViewHolderRendererProvider listingViewHolderRendererProvider) {
    return new ViewHolderRendererFactory(adObreRiaUseCase, listingViewHolderRendererProvider);
  }
}
