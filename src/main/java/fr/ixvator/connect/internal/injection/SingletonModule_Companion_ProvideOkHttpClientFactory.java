/*
 * Provides the OkHttpClient by delegating to SingletonModule.Companion.provideOkHttpClient and
 * rejecting a null result. The binding is marked Singleton scoped, but get() itself keeps no
 * cache. Reuse of one client therefore comes from the component that wraps this factory.
 */
package fr.ixvator.connect.internal.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static SingletonModule_Companion_ProvideOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null. This
   * stops injection at this point instead of handing null to whatever depends on the client.
   */
  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(SingletonModule.Companion.provideOkHttpClient());
  }

  public static final class InstanceHolder {
    public static final SingletonModule_Companion_ProvideOkHttpClientFactory INSTANCE = new SingletonModule_Companion_ProvideOkHttpClientFactory();
  }
}
