/*
 * Provides AdCountPresenter instances from injected SearchRepository and EventBus providers. Each
 * get() builds a new presenter, and each new presenter starts its own search pipeline in its
 * constructor. Every call therefore adds another subscription that posts to the event bus.
 */
package fr.ixvator.presenter;

import dagger.internal.Factory;

import fr.ixvator.repositories.search.SearchRepository;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdCountPresenter_Factory implements Factory<AdCountPresenter> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public AdCountPresenter_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AdCountPresenter get() {
    // Arguments must follow the constructor order: repository first, then event bus.
    return new AdCountPresenter(searchRepositoryProvider.get(), eventBusProvider.get());
  }

  public static AdCountPresenter_Factory create(
      Provider<SearchRepository> searchRepositoryProvider, Provider<EventBus> eventBusProvider) {
    return new AdCountPresenter_Factory(searchRepositoryProvider, eventBusProvider);
  }

  /**
   * Direct construction for callers that already hold both objects.
   */
  public static AdCountPresenter newAdCountPresenter(SearchRepository searchRepository,
      EventBus eventBus) {
    return new AdCountPresenter(searchRepository, eventBus);
  }
}
