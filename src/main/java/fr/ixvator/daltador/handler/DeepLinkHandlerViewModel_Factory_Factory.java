/*
 * Supplies DeepLinkHandlerViewModel.Factory instances. get() pulls a User from its provider and
 * passes it to newInstance, which calls the Factory constructor.
 */
package fr.ixvator.daltador.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.core.User;

import javax.inject.Provider;

@DaggerGenerated
public final class DeepLinkHandlerViewModel_Factory_Factory implements Factory<DeepLinkHandlerViewModel.Factory> {
  private final Provider<User> userProvider;

  public DeepLinkHandlerViewModel_Factory_Factory(Provider<User> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public DeepLinkHandlerViewModel.Factory get() {
    // A new Factory is built on every call and nothing is cached here. The User it receives is
    // whatever the provider returns at that moment.
    return newInstance(userProvider.get());
  }

  public static DeepLinkHandlerViewModel_Factory_Factory create(Provider<User> userProvider) {
    return new DeepLinkHandlerViewModel_Factory_Factory(userProvider);
  }

  public static DeepLinkHandlerViewModel.Factory newInstance(User user) {
    return new DeepLinkHandlerViewModel.Factory(user);
  }
}
