/*
 * Creates RawFormsDataParser objects from one provider, which supplies the dispatcher chosen by
 * the Dispatcher qualifier. The scope metadata is empty, so the parser is unscoped, and each call
 * to get() builds a new parser around a newly resolved dispatcher.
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
public final class RawFormsDataParser_Factory implements Factory<RawFormsDataParser> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RawFormsDataParser_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RawFormsDataParser get() {
    // Nothing is cached here, so every request produces a separate parser.
    return newInstance(dispatcherProvider.get());
  }

  public static RawFormsDataParser_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RawFormsDataParser_Factory(dispatcherProvider);
  }

  /**
   * Constructs the parser directly from a dispatcher that is already resolved.
   */
  public static RawFormsDataParser newInstance(CoroutineDispatcher dispatcher) {
    return new RawFormsDataParser(dispatcher);
  }
}
