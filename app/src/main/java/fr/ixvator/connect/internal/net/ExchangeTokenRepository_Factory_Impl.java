/*
 * Adapts ExchangeTokenRepository_Factory to the ExchangeTokenRepository.Factory interface, so code
 * that holds only the interface can build a repository for a chosen EndpointType.
 */
package fr.ixvator.connect.internal.net;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExchangeTokenRepository_Factory_Impl implements ExchangeTokenRepository.Factory {
  public final ExchangeTokenRepository_Factory delegateFactory;

  public ExchangeTokenRepository_Factory_Impl(ExchangeTokenRepository_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExchangeTokenRepository create(EndpointType endpointType) {
    return delegateFactory.get(endpointType);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so every get() on the returned Provider hands back that
   * same Impl object.
   */
  public static Provider<ExchangeTokenRepository.Factory> create(ExchangeTokenRepository_Factory delegateFactory) {
    return InstanceFactory.create(new ExchangeTokenRepository_Factory_Impl(delegateFactory));
  }
}
