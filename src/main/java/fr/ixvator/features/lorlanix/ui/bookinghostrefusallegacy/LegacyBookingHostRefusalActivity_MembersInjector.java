/*
 * Fills the injector field of LegacyBookingHostRefusalActivity with a DispatchingAndroidInjector
 * taken from a provider. That dispatching injector is what the activity later uses to hand
 * injection on to other Android objects.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusallegacy;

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
public final class LegacyBookingHostRefusalActivity_MembersInjector implements MembersInjector<LegacyBookingHostRefusalActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public LegacyBookingHostRefusalActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<LegacyBookingHostRefusalActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    return new LegacyBookingHostRefusalActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(LegacyBookingHostRefusalActivity instance) {
    // The provider is queried on each injection rather than at construction, so each call receives
    // whatever instance the binding yields at that moment.
    injectInjector(instance, injectorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.lorlanix.ui.bookinghostrefusallegacy.LegacyBookingHostRefusalActivity.injector")
  public static void injectInjector(LegacyBookingHostRefusalActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    // Direct assignment requires injector to stay non-private on the activity under this exact
    // name. Being static, the method can also be called by components without a MembersInjector
    // instance.
    instance.injector = injector;
  }
}
