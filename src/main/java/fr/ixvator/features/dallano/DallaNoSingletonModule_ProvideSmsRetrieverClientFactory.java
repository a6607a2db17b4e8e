/*
 * Provides an SmsRetrieverClient built by DallaNoSingletonModule from a Context, which the
 * qualifier metadata marks as the application context. get fetches the context from its provider
 * on each call. It hands that context and the module to the static provideSmsRetrieverClient,
 * which calls the module method and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package fr.ixvator.features.dallano;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DallaNoSingletonModule_ProvideSmsRetrieverClientFactory implements Factory<SmsRetrieverClient> {
  public final DallaNoSingletonModule module;

  // This provider is queried on every get call and its result is never stored. The context used is
  // whatever the provider returns at that moment.
  public final Provider<Context> contextProvider;

  public DallaNoSingletonModule_ProvideSmsRetrieverClientFactory(DallaNoSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SmsRetrieverClient get() {
    return provideSmsRetrieverClient(module, contextProvider.get());
  }

  public static DallaNoSingletonModule_ProvideSmsRetrieverClientFactory create(
      DallaNoSingletonModule module, Provider<Context> contextProvider) {
    return new DallaNoSingletonModule_ProvideSmsRetrieverClientFactory(module, contextProvider);
  }

  public static SmsRetrieverClient provideSmsRetrieverClient(DallaNoSingletonModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSmsRetrieverClient(context));
  }
}
