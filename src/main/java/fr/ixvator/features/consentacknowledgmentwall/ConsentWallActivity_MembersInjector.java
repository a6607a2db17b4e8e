/*
 * Fills the injector field of a ConsentWallActivity with a DispatchingAndroidInjector taken from
 * the provider; injectMembers does this on each call, and the static injectInjector performs the
 * bare field write for callers that already hold an injector.
 */
package fr.ixvator.features.consentacknowledgmentwall;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConsentWallActivity_MembersInjector implements MembersInjector<ConsentWallActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public ConsentWallActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<ConsentWallActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    return new ConsentWallActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(ConsentWallActivity instance) {
    // A fresh get is made on every injection, so injecting the same activity twice replaces the
    // field with whatever the provider returns at that moment.
    injectInjector(instance, injectorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.consentacknowledgmentwall.ConsentWallActivity.injector")
  public static void injectInjector(ConsentWallActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    // Direct field assignment, so ConsentWallActivity.injector must stay non-private and visible
    // to this package.
    instance.injector = injector;
  }
}
