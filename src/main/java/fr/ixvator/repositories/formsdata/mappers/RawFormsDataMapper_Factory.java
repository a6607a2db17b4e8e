/*
 * Creates RawFormsDataMapper objects from one provider, which supplies the dispatcher chosen by
 * the Dispatcher qualifier. The scope metadata is empty, so the mapper is unscoped, and each call
 * to get() yields a new mapper built around a newly resolved dispatcher.
 */
package fr.ixvator.repositories.formsdata.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class RawFormsDataMapper_Factory implements Factory<RawFormsDataMapper> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RawFormsDataMapper_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RawFormsDataMapper get() {
    // Nothing is cached here, so every request produces a separate mapper.
    return newInstance(dispatcherProvider.get());
  }

  public static RawFormsDataMapper_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RawFormsDataMapper_Factory(dispatcherProvider);
  }

  /**
   * Constructs the mapper directly from a dispatcher that is already resolved.
   */
  public static RawFormsDataMapper newInstance(CoroutineDispatcher dispatcher) {
    return new RawFormsDataMapper(dispatcher);
  }
}
