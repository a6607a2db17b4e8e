/*
 * Supplies ZalroRenChannelUseCase objects for injection; the factory's sole state is the
 * ChannelRepository provider, and newZalroRenChannelUseCase wraps a repository instance directly.
 */
package fr.ixvator.feature.contact.zalroren.usecase;

import dagger.internal.Factory;

import fr.ixvator.repositories.channel.ChannelRepository;

import javax.inject.Provider;

/**
 * Builds an ZalroRenChannelUseCase around a ChannelRepository taken from its provider.
 */
public final class ZalroRenChannelUseCase_Factory implements Factory<ZalroRenChannelUseCase> {
  private final Provider<ChannelRepository> repositoryProvider;

  public ZalroRenChannelUseCase_Factory(Provider<ChannelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ZalroRenChannelUseCase get() {
    // Each call does one repository lookup, and the returned use case is new each time even if the
    // provider hands back the same repository.
    return new ZalroRenChannelUseCase(repositoryProvider.get());
  }

  public static ZalroRenChannelUseCase_Factory create(
      Provider<ChannelRepository> repositoryProvider) {
    return new ZalroRenChannelUseCase_Factory(repositoryProvider);
  }

  public static ZalroRenChannelUseCase newZalroRenChannelUseCase(ChannelRepository repository) {
    return new ZalroRenChannelUseCase(repository);
  }
}
