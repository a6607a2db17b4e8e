/*
 * Sets the injector field of P2PCancelOfferActivity from a provider. injectMembers asks the
 * provider for a DispatchingAndroidInjector on every call and hands it to injectInjector, which
 * writes the field directly. create and the constructor only store the provider, so nothing is
 * fetched until injectMembers runs.
 */
package fr.ixvator.features.p2pcanceloffer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class P2PCancelOfferActivity_MembersInjector implements MembersInjector<P2PCancelOfferActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public P2PCancelOfferActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<P2PCancelOfferActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    return new P2PCancelOfferActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(P2PCancelOfferActivity instance) {
    injectInjector(instance, injectorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.p2pcanceloffer.P2PCancelOfferActivity.injector")
  public static void injectInjector(P2PCancelOfferActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    // The field is written without a null check, so a null from the provider is stored as it is.
    instance.injector = injector;
  }
}
