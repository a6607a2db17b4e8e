/*
 * Wraps a ChannelRepository provider so Dagger can produce ZalroRenChannelUseCase on demand. get
 * resolves the provider and delegates to newInstance, and create is the static way to obtain the
 * factory.
 */
package fr.ixvator.usecases.zalroren;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.repositories.channel.ChannelRepository;

import javax.inject.Provider;

/**
 * Dagger factory for ZalroRenChannelUseCase, which depends only on ChannelRepository.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZalroRenChannelUseCase_Factory implements Factory<ZalroRenChannelUseCase> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public ZalroRenChannelUseCase_Factory(
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public ZalroRenChannelUseCase get() {
    // Resolves the channel repository on each call and constructs a new use case every time,
    // keeping no instance in the factory.
    return newInstance(channelRepositoryProvider.get());
  }

  public static ZalroRenChannelUseCase_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new ZalroRenChannelUseCase_Factory(channelRepositoryProvider);
  }

  public static ZalroRenChannelUseCase newInstance(ChannelRepository channelRepository) {
    return new ZalroRenChannelUseCase(channelRepository);
  }
}
