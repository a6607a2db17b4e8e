/*
 * Builds GetAdPositionLbcTypeImpl objects around a Liberty instance. create or the constructor
 * keeps the provider. get fetches a Liberty from it on every call and passes it to newInstance,
 * which calls the constructor.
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
public final class GetAdPositionLbcTypeImpl_Factory implements Factory<GetAdPositionLbcTypeImpl> {
  public final Provider<Liberty> libertyProvider;

  public GetAdPositionLbcTypeImpl_Factory(Provider<Liberty> libertyProvider) {
    this.libertyProvider = libertyProvider;
  }

  @Override
  public GetAdPositionLbcTypeImpl get() {
    // A new object is built per call, so any sharing has to come from the provider or the caller.
    return newInstance(libertyProvider.get());
  }

  public static GetAdPositionLbcTypeImpl_Factory create(Provider<Liberty> libertyProvider) {
    return new GetAdPositionLbcTypeImpl_Factory(libertyProvider);
  }

  public static GetAdPositionLbcTypeImpl newInstance(Liberty liberty) {
    return new GetAdPositionLbcTypeImpl(liberty);
  }
}
