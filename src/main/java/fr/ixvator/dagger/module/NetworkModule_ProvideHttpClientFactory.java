/*
 * Supplies an LBCHttpClient by fetching a Context and a ReferenceService from their providers and
 * passing them to NetworkModule.provideHttpClient, which constructs the client from both. Each get
 * repeats both lookups and yields a new client, since the module method creates one on every call
 * and nothing is cached here.
 */
package fr.ixvator.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.communication.networking.LBCHttpClient;
import fr.ixvator.services.ReferenceService;

import javax.inject.Provider;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<LBCHttpClient> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ReferenceService> referenceServiceProvider;

  /**
   * The asserts reject null arguments only when assertions are enabled at run time.
   */
  public NetworkModule_ProvideHttpClientFactory(NetworkModule module, Provider<Context> contextProvider, Provider<ReferenceService> referenceServiceProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert referenceServiceProvider != null;
    this.referenceServiceProvider = referenceServiceProvider;
  }

  @Override
  public LBCHttpClient get() {    
  	Context context = contextProvider.get();
    ReferenceService referenceService = referenceServiceProvider.get();
    // The Context is fetched before the ReferenceService. A null from provideHttpClient throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
    module.provideHttpClient(  context,   referenceService), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LBCHttpClient> create(NetworkModule module, Provider<Context> contextProvider, Provider<ReferenceService> referenceServiceProvider) {  
    return new NetworkModule_ProvideHttpClientFactory(module, contextProvider, referenceServiceProvider);
  }
}
