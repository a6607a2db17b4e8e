/*
 * Supplies LogoUrlLoader instances, each built around a coroutine dispatcher. On every call, get
 * asks the held provider for one dispatcher and passes it to newInstance, which calls the loader
 * constructor. The static create method is the same as the constructor.
 */
package io.didomi.sdk.notice.ctv.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class LogoUrlLoader_Factory implements Factory<LogoUrlLoader> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public LogoUrlLoader_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public LogoUrlLoader get() {
    return newInstance(coroutineDispatcherProvider.get());
  }

  public static LogoUrlLoader_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new LogoUrlLoader_Factory(coroutineDispatcherProvider);
  }

  /**
   * Lets a caller that already has a dispatcher build a loader without wrapping it in a provider.
   */
  public static LogoUrlLoader newInstance(CoroutineDispatcher coroutineDispatcher) {
    return new LogoUrlLoader(coroutineDispatcher);
  }
}
