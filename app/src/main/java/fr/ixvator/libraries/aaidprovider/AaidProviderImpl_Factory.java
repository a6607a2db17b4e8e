/*
 * Builds AaidProviderImpl objects for Dagger from an application Context and a
 * CoroutineDispatcher, each taken from its own Provider. Both providers are stored at
 * construction, and get() reads them and passes the values to newInstance, so every get() yields a
 * new AaidProviderImpl.
 */
package fr.ixvator.libraries.aaidprovider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "fr.ixvator.libraries.dispatchers.Dispatcher"})
@DaggerGenerated
public final class AaidProviderImpl_Factory implements Factory<AaidProviderImpl> {
  // Supplies the Context; the qualifier metadata on the class lists ApplicationContext together
  // with the Dispatcher qualifier.
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AaidProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Both providers are read on every call, context first and then the dispatcher, not once at
  // construction.
  @Override
  public AaidProviderImpl get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static AaidProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AaidProviderImpl_Factory(contextProvider, ioDispatcherProvider);
  }

  public static AaidProviderImpl newInstance(Context context, CoroutineDispatcher ioDispatcher) {
    return new AaidProviderImpl(context, ioDispatcher);
  }
}
