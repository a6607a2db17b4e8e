/*
 * Supplies ZalroRenNavigator objects built from a User and a ZalroRenChannelUseCase; create builds
 * this factory from providers, and newZalroRenNavigator constructs a navigator from two instances
 * without any provider.
 */
package fr.ixvator.feature.contact.zalroren;

import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.feature.contact.zalroren.usecase.ZalroRenChannelUseCase;

import javax.inject.Provider;

/**
 * Builds an ZalroRenNavigator from a User and an ZalroRenChannelUseCase, asking each provider again
 * on every get call.
 */
public final class ZalroRenNavigator_Factory implements Factory<ZalroRenNavigator> {
  /**
   * Both dependencies are stored as providers, so resolution waits until a navigator is requested.
   */
  private final Provider<User> userProvider;

  private final Provider<ZalroRenChannelUseCase> useCaseProvider;

  public ZalroRenNavigator_Factory(Provider<User> userProvider,
      Provider<ZalroRenChannelUseCase> useCaseProvider) {
    this.userProvider = userProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ZalroRenNavigator get() {
    // User goes first and the use case second, matching the constructor; each call yields a
    // distinct navigator object.
    return new ZalroRenNavigator(userProvider.get(), useCaseProvider.get());
  }

  public static ZalroRenNavigator_Factory create(Provider<User> userProvider,
      Provider<ZalroRenChannelUseCase> useCaseProvider) {
    return new ZalroRenNavigator_Factory(userProvider, useCaseProvider);
  }

  public static ZalroRenNavigator newZalroRenNavigator(User user, ZalroRenChannelUseCase useCase) {
    return new ZalroRenNavigator(user, useCase);
  }
}
