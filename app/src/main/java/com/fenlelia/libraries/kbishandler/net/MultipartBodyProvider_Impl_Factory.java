/*
 * Supplies MultipartBodyProvider.Impl objects, whose only dependency is a coroutine dispatcher
 * taken from a qualified provider. The @QualifierMetadata entry records that the dispatcher is
 * bound under the Dispatcher qualifier, so a plain unqualified CoroutineDispatcher binding would
 * not satisfy it.
 */
package com.fenlelia.libraries.kbishandler.net;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultipartBodyProvider_Impl_Factory implements Factory<MultipartBodyProvider.Impl> {
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MultipartBodyProvider_Impl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MultipartBodyProvider.Impl get() {
    // A fresh Impl is built on each get(), and the dispatcher is fetched at that moment, not when
    // the factory is created.
    return newInstance(ioDispatcherProvider.get());
  }

  public static MultipartBodyProvider_Impl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MultipartBodyProvider_Impl_Factory(ioDispatcherProvider);
  }

  public static MultipartBodyProvider.Impl newInstance(CoroutineDispatcher ioDispatcher) {
    return new MultipartBodyProvider.Impl(ioDispatcher);
  }
}
