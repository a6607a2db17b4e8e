/*
 * Sets the shipping-label fragment's imageLoader field from a Provider of the Coil ImageLoader.
 * injectMembers fetches a loader and passes it to injectImageLoader, which writes the field
 * directly. create wraps the Provider for the component.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.retrieveshippinglabel;

import coil.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class P2PLegacyKleinanzeigenRetrieveShippingLabelFragment_MembersInjector implements MembersInjector<P2PLegacyKleinanzeigenRetrieveShippingLabelFragment> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public P2PLegacyKleinanzeigenRetrieveShippingLabelFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<P2PLegacyKleinanzeigenRetrieveShippingLabelFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new P2PLegacyKleinanzeigenRetrieveShippingLabelFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(P2PLegacyKleinanzeigenRetrieveShippingLabelFragment instance) {
    // Asks the Provider on every call, so injecting the same fragment twice replaces the field
    // with whatever the Provider returns at that time.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.retrieveshippinglabel.P2PLegacyKleinanzeigenRetrieveShippingLabelFragment.imageLoader")
  public static void injectImageLoader(P2PLegacyKleinanzeigenRetrieveShippingLabelFragment instance,
      ImageLoader imageLoader) {
    // A plain field write, so the field must stay visible to this class. It is set only on an
    // already constructed fragment, not inside its constructor.
    instance.imageLoader = imageLoader;
  }
}
