/*
 * Each get call resolves the user-agent utility and then the IxbeNia configuration from their
 * providers. It hands both to the static helper, which calls the module's instance method and
 * rejects a null result. The constructor and create only store the module and the providers, so
 * nothing is resolved until get.
 */
package fr.ixvator.libraries.network.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.network.LBCUserAgentUtil;
import fr.ixvator.libraries.ixbenia.IxbeNiaConfig;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Factory for the singleton interceptor marked with the user-agent-header qualifier, built from
 * the user-agent utility and the IxbeNia configuration.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.network.injection.UserAgentHeaderInterceptor")
@DaggerGenerated
public final class InterceptorsModule_ProvideUserAgentHeaderInterceptor$impl_ixvatorReleaseFactory implements Factory<Interceptor> {
  /**
   * Kept because the provides method is called on a module instance, unlike the RefreshTokenModule
   * factories, which call a shared INSTANCE.
   */
  private final InterceptorsModule module;

  private final Provider<LBCUserAgentUtil> agentUtilProvider;

  private final Provider<IxbeNiaConfig> ixbeniaConfigProvider;

  public InterceptorsModule_ProvideUserAgentHeaderInterceptor$impl_ixvatorReleaseFactory(
      InterceptorsModule module, Provider<LBCUserAgentUtil> agentUtilProvider,
      Provider<IxbeNiaConfig> ixbeniaConfigProvider) {
    this.module = module;
    this.agentUtilProvider = agentUtilProvider;
    this.ixbeniaConfigProvider = ixbeniaConfigProvider;
  }

  @Override
  public Interceptor get() {
    // Java evaluates arguments left to right, so the agent utility is resolved before the
    // configuration.
    return provideUserAgentHeaderInterceptor$impl_ixvatorRelease(module, agentUtilProvider.get(), ixbeniaConfigProvider.get());
  }

  public static InterceptorsModule_ProvideUserAgentHeaderInterceptor$impl_ixvatorReleaseFactory create(
      InterceptorsModule module, Provider<LBCUserAgentUtil> agentUtilProvider,
      Provider<IxbeNiaConfig> ixbeniaConfigProvider) {
    return new InterceptorsModule_ProvideUserAgentHeaderInterceptor$impl_ixvatorReleaseFactory(module, agentUtilProvider, ixbeniaConfigProvider);
  }

  public static Interceptor provideUserAgentHeaderInterceptor$impl_ixvatorRelease(
      InterceptorsModule instance, LBCUserAgentUtil agentUtil, IxbeNiaConfig ixbeniaConfig) {
    // A null return from the module becomes a NullPointerException here instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgentHeaderInterceptor$impl_ixvatorRelease(agentUtil, ixbeniaConfig));
  }
}
