/*
 * Fills the injector field of P2PEnableMessagesAccessActivity. Each injectMembers call takes a
 * value from the provider and passes it to the static injectInjector, which does the assignment.
 * create builds this injector from a provider.
 */
package fr.ixvator.features.p2penablemessagesaccess;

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
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class P2PEnableMessagesAccessActivity_MembersInjector implements MembersInjector<P2PEnableMessagesAccessActivity> {
  // Read once per injectMembers call; whether repeated calls yield the same
  // DispatchingAndroidInjector depends on how the provider is bound.
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public P2PEnableMessagesAccessActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<P2PEnableMessagesAccessActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    return new P2PEnableMessagesAccessActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(P2PEnableMessagesAccessActivity instance) {
    // The provider is resolved here, not at construction, so building this injector does not
    // create a DispatchingAndroidInjector.
    injectInjector(instance, injectorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.p2penablemessagesaccess.P2PEnableMessagesAccessActivity.injector")
  public static void injectInjector(P2PEnableMessagesAccessActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    // Plain field write that overwrites any earlier value with no null check; the field must be
    // visible from this package for this to compile.
    instance.injector = injector;
  }
}
