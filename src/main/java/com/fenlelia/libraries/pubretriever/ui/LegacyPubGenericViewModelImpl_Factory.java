/*
 * Builds LegacyPubGenericViewModelImpl from two providers, PubRetriever and GetAdPositionLbcType.
 * get resolves both providers at call time and hands them to newInstance, which calls the
 * constructor directly. newInstance can also be called on its own with ready-made arguments,
 * skipping the providers.
 */
package com.fenlelia.libraries.pubretriever.ui;

import com.fenlelia.libraries.pubretriever.GetAdPositionLbcType;
import com.fenlelia.libraries.pubretriever.PubRetriever;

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
public final class LegacyPubGenericViewModelImpl_Factory implements Factory<LegacyPubGenericViewModelImpl> {
  // Read on every get, so whether instances are shared depends on how this provider is scoped.
  public final Provider<PubRetriever> pubRetrieverProvider;

  public final Provider<GetAdPositionLbcType> getAdPositionLbcTypeProvider;

  public LegacyPubGenericViewModelImpl_Factory(Provider<PubRetriever> pubRetrieverProvider,
      Provider<GetAdPositionLbcType> getAdPositionLbcTypeProvider) {
    this.pubRetrieverProvider = pubRetrieverProvider;
    this.getAdPositionLbcTypeProvider = getAdPositionLbcTypeProvider;
  }

  @Override
  public LegacyPubGenericViewModelImpl get() {
    // Both dependencies are resolved before construction, in constructor order, and any failure in
    // either provider propagates out of get.
    return newInstance(pubRetrieverProvider.get(), getAdPositionLbcTypeProvider.get());
  }

  public static LegacyPubGenericViewModelImpl_Factory create(
      Provider<PubRetriever> pubRetrieverProvider,
      Provider<GetAdPositionLbcType> getAdPositionLbcTypeProvider) {
    return new LegacyPubGenericViewModelImpl_Factory(pubRetrieverProvider, getAdPositionLbcTypeProvider);
  }

  public static LegacyPubGenericViewModelImpl newInstance(PubRetriever pubRetriever,
      GetAdPositionLbcType getAdPositionLbcType) {
    // Arguments are passed straight through without null checks.
    return new LegacyPubGenericViewModelImpl(pubRetriever, getAdPositionLbcType);
  }
}
