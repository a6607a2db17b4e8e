/*
 * Produces the application version string by calling provideApplicationVersion on a stored
 * CommonModule with a Context taken from a Provider. get re-reads the context and calls the module
 * method on every request. The static proxy does the same work for callers that already hold the
 * module and a context.
 */
package fr.ixvator.common.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideApplicationVersionFactory implements Factory<String> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_ProvideApplicationVersionFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return proxyProvideApplicationVersion(module, contextProvider.get());
  }

  public static CommonModule_ProvideApplicationVersionFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideApplicationVersionFactory(module, contextProvider);
  }

  public static String proxyProvideApplicationVersion(CommonModule instance, Context context) {
    // A null version from the module throws a NullPointerException with this message, since the
    // binding is not nullable.
    return Preconditions.checkNotNull(instance.provideApplicationVersion(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
