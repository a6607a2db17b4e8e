/*
 * Adapts AdViewSearchUseCaseImpl_Factory to the AdViewSearchUseCaseImpl.Factory interface, so
 * callers invoke create(searchRequestModel) and receive a new implementation built by the
 * delegate's get.
 */
package fr.ixvator.usecases.adviewsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.core.search.SearchRequestModel;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewSearchUseCaseImpl_Factory_Impl implements AdViewSearchUseCaseImpl.Factory {
  public final AdViewSearchUseCaseImpl_Factory delegateFactory;

  public AdViewSearchUseCaseImpl_Factory_Impl(AdViewSearchUseCaseImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdViewSearchUseCaseImpl create(SearchRequestModel searchRequestModel) {
    return delegateFactory.get(searchRequestModel);
  }

  /**
   * Both static helpers wrap a fresh adapter in InstanceFactory, which hands back that one adapter
   * on each get. They differ only in returning a javax.inject or a dagger.internal Provider type.
   */
  public static Provider<AdViewSearchUseCaseImpl.Factory> create(
      AdViewSearchUseCaseImpl_Factory delegateFactory) {
    return InstanceFactory.create(new AdViewSearchUseCaseImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AdViewSearchUseCaseImpl.Factory> createFactoryProvider(
      AdViewSearchUseCaseImpl_Factory delegateFactory) {
    return InstanceFactory.create(new AdViewSearchUseCaseImpl_Factory_Impl(delegateFactory));
  }
}
