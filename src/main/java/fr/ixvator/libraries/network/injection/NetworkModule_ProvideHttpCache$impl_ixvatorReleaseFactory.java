/*
 * Supplies an OkHttp Cache built by the module from an Android Context. The qualifier metadata
 * names ApplicationContext, which marks the context this binding requires. get() fetches the
 * context from its provider, and the static helper calls the module and throws a
 * NullPointerException on a null cache. No Cache is kept here, so each get() asks the module for a
 * new one.
 */
package fr.ixvator.libraries.network.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideHttpCache$impl_ixvatorReleaseFactory implements Factory<Cache> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public NetworkModule_ProvideHttpCache$impl_ixvatorReleaseFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideHttpCache$impl_ixvatorRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProvideHttpCache$impl_ixvatorReleaseFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideHttpCache$impl_ixvatorReleaseFactory(module, contextProvider);
  }

  public static Cache provideHttpCache$impl_ixvatorRelease(NetworkModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache$impl_ixvatorRelease(context));
  }
}
