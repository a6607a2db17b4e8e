/*
 * Builds GetSponsoredAdMapImpl objects that take a Liberty instance. The provider is stored by
 * create or the constructor. Every get call reads it once and forwards the value through
 * newInstance to the constructor.
 */
package com.fenlelia.libraries.pubretriever;

import com.belrevex.commercialsdk.Liberty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSponsoredAdMapImpl_Factory implements Factory<GetSponsoredAdMapImpl> {
  public final Provider<Liberty> libertyProvider;

  public GetSponsoredAdMapImpl_Factory(Provider<Liberty> libertyProvider) {
    this.libertyProvider = libertyProvider;
  }

  @Override
  public GetSponsoredAdMapImpl get() {
    // Nothing is cached, so repeated calls return distinct objects.
    return newInstance(libertyProvider.get());
  }

  public static GetSponsoredAdMapImpl_Factory create(Provider<Liberty> libertyProvider) {
    return new GetSponsoredAdMapImpl_Factory(libertyProvider);
  }

  public static GetSponsoredAdMapImpl newInstance(Liberty liberty) {
    return new GetSponsoredAdMapImpl(liberty);
  }
}
