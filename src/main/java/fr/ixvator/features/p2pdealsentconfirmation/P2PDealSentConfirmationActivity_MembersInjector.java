/*
 * Injects the injector field of P2PDealSentConfirmationActivity with a dagger.android
 * DispatchingAndroidInjector. That dispatcher looks up the subcomponent factory registered for an
 * object's class and uses it to inject that object. injectMembers fetches the dispatcher from its
 * provider and assigns it through the static setter.
 */
package fr.ixvator.features.p2pdealsentconfirmation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class P2PDealSentConfirmationActivity_MembersInjector implements MembersInjector<P2PDealSentConfirmationActivity> {
  // Provides the dispatcher that holds the map of registered subcomponent factories, keyed by
  // Android class.
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public P2PDealSentConfirmationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<P2PDealSentConfirmationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    return new P2PDealSentConfirmationActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(P2PDealSentConfirmationActivity instance) {
    // Assigns the dispatcher on each call, so a second injection replaces the field with the
    // provider's next value.
    injectInjector(instance, injectorProvider.get());
  }

  // Writes the field directly, so the activity's injector field must be visible within this
  // package.
  @InjectedFieldSignature("fr.ixvator.features.p2pdealsentconfirmation.P2PDealSentConfirmationActivity.injector")
  public static void injectInjector(P2PDealSentConfirmationActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }
}
