/*
 * Dagger factory that builds FileRepositoryImpl from a Context provider and an EventBus provider.
 * Each get call fetches both values and calls the constructor, so it yields a new instance every
 * time. create wraps the providers, and newFileRepositoryImpl calls the constructor directly for
 * callers that already hold both values.
 */
package fr.ixvator.repositories.file;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FileRepositoryImpl_Factory implements Factory<FileRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  public FileRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public FileRepositoryImpl get() {
    return newFileRepositoryImpl(contextProvider.get(), eventBusProvider.get());
  }

  public static FileRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    return new FileRepositoryImpl_Factory(contextProvider, eventBusProvider);
  }

  public static FileRepositoryImpl newFileRepositoryImpl(Context context, EventBus eventBus) {
    return new FileRepositoryImpl(context, eventBus);
  }
}
