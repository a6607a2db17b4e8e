/*
 * Builds SearchRequestModelRepositoryImpl objects from three things: the LbcDatabase, a
 * WorkManager and a Dispatcher-qualified CoroutineDispatcher. The create method stores the
 * providers, and get resolves them in that order and passes them to newInstance, which calls the
 * constructor. The scope metadata is empty, so each get call creates a separate repository around
 * whatever database and WorkManager instances the providers return.
 */
package fr.ixvator.repositories.searchrequestmodelrepository;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.database.LbcDatabase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Of the three dependencies, only the CoroutineDispatcher carries a qualifier. Its Dispatcher
 * binding decides which dispatcher the repository receives.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SearchRequestModelRepositoryImpl_Factory implements Factory<SearchRequestModelRepositoryImpl> {
  public final Provider<LbcDatabase> lbcDatabaseProvider;

  public final Provider<WorkManager> workManagerProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SearchRequestModelRepositoryImpl_Factory(Provider<LbcDatabase> lbcDatabaseProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.lbcDatabaseProvider = lbcDatabaseProvider;
    this.workManagerProvider = workManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SearchRequestModelRepositoryImpl get() {
    // Each call resolves the database, then the WorkManager, then the dispatcher. The resulting
    // repository does not reuse objects from earlier calls unless those providers hand back the
    // same instances.
    return newInstance(lbcDatabaseProvider.get(), workManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static SearchRequestModelRepositoryImpl_Factory create(
      Provider<LbcDatabase> lbcDatabaseProvider, Provider<WorkManager> workManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SearchRequestModelRepositoryImpl_Factory(lbcDatabaseProvider, workManagerProvider, ioDispatcherProvider);
  }

  // This static method lets code that already has the three dependencies build the repository
  // without going through providers.
  public static SearchRequestModelRepositoryImpl newInstance(LbcDatabase lbcDatabase,
      WorkManager workManager, CoroutineDispatcher ioDispatcher) {
    return new SearchRequestModelRepositoryImpl(lbcDatabase, workManager, ioDispatcher);
  }
}
