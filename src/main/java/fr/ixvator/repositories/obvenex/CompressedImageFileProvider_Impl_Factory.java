/*
 * Builds the nested CompressedImageFileProvider.Impl from a Context and a CoroutineDispatcher.
 * QualifierMetadata lists ApplicationContext and Dispatcher, so the context comes from Hilt's
 * application-level binding and the dispatcher from a Dispatcher-qualified binding. Each get()
 * resolves the context, then the dispatcher, and constructs a new Impl.
 */
package fr.ixvator.repositories.obvenex;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
public final class CompressedImageFileProvider_Impl_Factory implements Factory<CompressedImageFileProvider.Impl> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CompressedImageFileProvider_Impl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CompressedImageFileProvider.Impl get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  // create() only stores the two providers; neither the context nor the dispatcher is obtained
  // until get() is called.
  public static CompressedImageFileProvider_Impl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CompressedImageFileProvider_Impl_Factory(contextProvider, ioDispatcherProvider);
  }

  public static CompressedImageFileProvider.Impl newInstance(Context context,
      CoroutineDispatcher ioDispatcher) {
    return new CompressedImageFileProvider.Impl(context, ioDispatcher);
  }
}
