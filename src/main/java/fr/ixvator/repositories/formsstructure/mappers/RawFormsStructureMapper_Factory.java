/*
 * Creates RawFormsStructureMapper objects for Dagger, handing each one a coroutine dispatcher
 * taken from a provider. Every call to get builds a new mapper, since no scope is recorded and
 * nothing is cached here.
 */
package fr.ixvator.repositories.formsstructure.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher is bound under the Dispatcher qualifier, so which dispatcher the mapper receives
 * depends on that qualified binding rather than on an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RawFormsStructureMapper_Factory implements Factory<RawFormsStructureMapper> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RawFormsStructureMapper_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RawFormsStructureMapper get() {
    return newInstance(dispatcherProvider.get());
  }

  public static RawFormsStructureMapper_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RawFormsStructureMapper_Factory(dispatcherProvider);
  }

  public static RawFormsStructureMapper newInstance(CoroutineDispatcher dispatcher) {
    return new RawFormsStructureMapper(dispatcher);
  }
}
