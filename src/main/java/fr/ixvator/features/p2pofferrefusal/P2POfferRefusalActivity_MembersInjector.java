package fr.ixvator.features.p2pofferrefusal;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the activity's injector field when the activity is injected; a new provider value is
 * fetched on every injection, so nothing is cached between instances.
 */
@QualifierMetadata
@DaggerGenerated
public final class P2POfferRefusalActivity_MembersInjector implements MembersInjector<P2POfferRefusalActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public P2POfferRefusalActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  /**
   * Wraps the provider with no extra checks or caching.
   */
  public static MembersInjector<P2POfferRefusalActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    return new P2POfferRefusalActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(P2POfferRefusalActivity instance) {
    injectInjector(instance, injectorProvider.get());
  }

  /**
   * The annotation names the target field, so renaming that field without updating this string
   * breaks the link.
   */
  @InjectedFieldSignature("fr.ixvator.features.p2pofferrefusal.P2POfferRefusalActivity.injector")
  public static void injectInjector(P2POfferRefusalActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }
}
