/*
 * Creates RawCategoriesParser instances, each built around a CoroutineDispatcher taken from the
 * provider. get asks the provider again on every call and passes the result to newInstance. Each
 * parser therefore receives whatever dispatcher the provider yields at that moment, and no parser
 * is reused.
 */
package fr.ixvator.repositories.categories.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
public final class RawCategoriesParser_Factory implements Factory<RawCategoriesParser> {
  // Sole dependency; its provider is read only inside get.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RawCategoriesParser_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RawCategoriesParser get() {
    return newInstance(dispatcherProvider.get());
  }

  public static RawCategoriesParser_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RawCategoriesParser_Factory(dispatcherProvider);
  }

  public static RawCategoriesParser newInstance(CoroutineDispatcher dispatcher) {
    return new RawCategoriesParser(dispatcher);
  }
}
