/*
 * Implements RatingViewModel.Factory by forwarding each create call, with its OnlineStore
 * argument, to delegateFactory.get. The static create wraps one such instance in an
 * InstanceFactory, so that provider always returns the same object.
 */
package fr.ixvator.features.tortenia.ui.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.usecases.getonlinestore.entities.OnlineStore;

import javax.inject.Provider;

@DaggerGenerated
public final class RatingViewModel_Factory_Impl implements RatingViewModel.Factory {
  private final RatingViewModel_Factory delegateFactory;

  RatingViewModel_Factory_Impl(RatingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RatingViewModel create(OnlineStore onlineStoreArgument) {
    return delegateFactory.get(onlineStoreArgument);
  }

  public static Provider<RatingViewModel.Factory> create(RatingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RatingViewModel_Factory_Impl(delegateFactory));
  }
}
