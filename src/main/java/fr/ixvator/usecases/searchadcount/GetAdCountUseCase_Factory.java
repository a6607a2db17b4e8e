/*
 * Creates GetAdCountUseCase for Dagger from a search repository and an RxJava Scheduler. On each
 * get call both dependencies are resolved, repository first, and passed straight to the
 * constructor. The factory holds no other state and records no scope, so each call yields a new
 * instance.
 */
package fr.ixvator.usecases.searchadcount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.search.SearchRepository;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAdCountUseCase_Factory implements Factory<GetAdCountUseCase> {
  public final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * The qualifier metadata is empty, so this Scheduler comes from the unqualified Scheduler
   * binding in the graph.
   */
  public final Provider<Scheduler> schedulerProvider;

  public GetAdCountUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetAdCountUseCase get() {
    return newInstance(searchRepositoryProvider.get(), schedulerProvider.get());
  }

  public static GetAdCountUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new GetAdCountUseCase_Factory(searchRepositoryProvider, schedulerProvider);
  }

  public static GetAdCountUseCase newInstance(SearchRepository searchRepository,
      Scheduler scheduler) {
    return new GetAdCountUseCase(searchRepository, scheduler);
  }
}
