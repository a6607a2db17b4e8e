/*
 * Builds DraftMessageRepositoryImpl for Dagger. Each time get() runs it resolves a
 * CoroutineDispatcher and a DraftMessageDatasource from their providers and hands them to the
 * constructor through newInstance. QualifierMetadata lists Dispatcher, the only qualifier here, so
 * the dispatcher must be bound under that qualifier; a plain unqualified dispatcher binding would
 * not satisfy it.
 */
package fr.ixvator.repositories.draftmessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.draftmessage.datasources.DraftMessageDatasource;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class DraftMessageRepositoryImpl_Factory implements Factory<DraftMessageRepositoryImpl> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<DraftMessageDatasource> datasourceProvider;

  public DraftMessageRepositoryImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DraftMessageDatasource> datasourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public DraftMessageRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the dispatcher is resolved before the
    // datasource. Nothing is cached, so every call yields a new repository.
    return newInstance(dispatcherProvider.get(), datasourceProvider.get());
  }

  public static DraftMessageRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DraftMessageDatasource> datasourceProvider) {
    return new DraftMessageRepositoryImpl_Factory(dispatcherProvider, datasourceProvider);
  }

  public static DraftMessageRepositoryImpl newInstance(CoroutineDispatcher dispatcher,
      DraftMessageDatasource datasource) {
    return new DraftMessageRepositoryImpl(dispatcher, datasource);
  }
}
