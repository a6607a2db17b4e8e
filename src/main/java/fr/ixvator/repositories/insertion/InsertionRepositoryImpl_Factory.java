/*
 * Dagger factory for InsertionRepositoryImpl: it holds one Provider per constructor dependency
 * and, on each get(), pulls a value from every provider and passes them to the constructor in its
 * declared order.
 */
package fr.ixvator.repositories.insertion;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.common.utils.images.Base64Converter;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class InsertionRepositoryImpl_Factory implements Factory<InsertionRepositoryImpl> {
  /**
   * One provider per constructor parameter, stored unresolved so that dependencies are only
   * obtained when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AsyncRequest> asyncRequestProvider;

  private final Provider<Base64Converter> base64ConverterProvider;

  public InsertionRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<AsyncRequest> asyncRequestProvider,
      Provider<Base64Converter> base64ConverterProvider) {
    this.contextProvider = contextProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.asyncRequestProvider = asyncRequestProvider;
    this.base64ConverterProvider = base64ConverterProvider;
  }

  @Override
  public InsertionRepositoryImpl get() {
    // Creates a new instance on every call and calls each provider once; this factory keeps no
    // reference to the result.
    return newInsertionRepositoryImpl(contextProvider.get(), fileRepositoryProvider.get(), referenceRepositoryProvider.get(), eventBusProvider.get(), asyncRequestProvider.get(), base64ConverterProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; no dependency is resolved at this
   * point.
   */
  public static InsertionRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<AsyncRequest> asyncRequestProvider,
      Provider<Base64Converter> base64ConverterProvider) {
    return new InsertionRepositoryImpl_Factory(contextProvider, fileRepositoryProvider, referenceRepositoryProvider, eventBusProvider, asyncRequestProvider, base64ConverterProvider);
  }

  /**
   * Builds an instance directly from already-resolved dependencies, the same path get() takes
   * after calling each provider.
   */
  public static InsertionRepositoryImpl newInsertionRepositoryImpl(Context context,
      FileRepository fileRepository, ReferenceRepository referenceRepository, EventBus eventBus,
      AsyncRequest asyncRequest, Base64Converter base64Converter) {
    return new InsertionRepositoryImpl(context, fileRepository, referenceRepository, eventBus, asyncRequest, base64Converter);
  }
}
