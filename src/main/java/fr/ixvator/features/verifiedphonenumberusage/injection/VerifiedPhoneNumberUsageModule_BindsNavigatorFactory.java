/*
 * Binds the VerifiedPhoneNumberUsageNavigator interface to its Impl: get() first obtains an Impl
 * from the injected provider, then passes it to the module's bindsNavigator, whose result must be
 * non-null. Because a Provider is held rather than an Impl, the Impl is resolved when get() runs,
 * not when this factory is created.
 */
package fr.ixvator.features.verifiedphonenumberusage.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageNavigator;
import fr.ixvator.features.verifiedphonenumberusage.navigator.VerifiedPhoneNumberUsageNavigatorImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifiedPhoneNumberUsageModule_BindsNavigatorFactory implements Factory<VerifiedPhoneNumberUsageNavigator> {
  public final VerifiedPhoneNumberUsageModule module;

  public final Provider<VerifiedPhoneNumberUsageNavigatorImpl> implProvider;

  public VerifiedPhoneNumberUsageModule_BindsNavigatorFactory(VerifiedPhoneNumberUsageModule module,
      Provider<VerifiedPhoneNumberUsageNavigatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VerifiedPhoneNumberUsageNavigator get() {
    // implProvider is asked again on every call, so whether the navigator object is reused depends
    // on that provider's scope, not on this class.
    return bindsNavigator(module, implProvider.get());
  }

  public static VerifiedPhoneNumberUsageModule_BindsNavigatorFactory create(
      VerifiedPhoneNumberUsageModule module,
      Provider<VerifiedPhoneNumberUsageNavigatorImpl> implProvider) {
    return new VerifiedPhoneNumberUsageModule_BindsNavigatorFactory(module, implProvider);
  }

  // Static form for callers that already hold an Impl and need no provider; a null return from the
  // module throws NullPointerException.
  public static VerifiedPhoneNumberUsageNavigator bindsNavigator(VerifiedPhoneNumberUsageModule module,
      VerifiedPhoneNumberUsageNavigatorImpl impl) {
    return Preconditions.checkNotNullFromProvides(module.bindsNavigator(impl));
  }
}
