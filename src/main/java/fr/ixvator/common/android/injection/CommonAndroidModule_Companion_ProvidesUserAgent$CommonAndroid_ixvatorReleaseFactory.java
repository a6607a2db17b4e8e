/*
 * Provides the String bound as the user agent by asking the module companion to derive it from a
 * UserAgentProvider. `get` resolves that provider from its own Provider and passes it to the
 * static helper. The helper throws if the companion returns null, so this binding never yields a
 * null user agent.
 */
package fr.ixvator.common.android.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.network.UserAgentProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.UserAgent")
@DaggerGenerated
public final class CommonAndroidModule_Companion_ProvidesUserAgent$CommonAndroid_ixvatorReleaseFactory implements Factory<String> {
  public final Provider<UserAgentProvider> providerProvider;

  public CommonAndroidModule_Companion_ProvidesUserAgent$CommonAndroid_ixvatorReleaseFactory(
      Provider<UserAgentProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public String get() {
    return providesUserAgent$CommonAndroid_ixvatorRelease(providerProvider.get());
  }

  /**
   * The argument is stored in `providerProvider`; the two names refer to the same Provider.
   */
  public static CommonAndroidModule_Companion_ProvidesUserAgent$CommonAndroid_ixvatorReleaseFactory create(
      Provider<UserAgentProvider> userAgentProvider) {
    return new CommonAndroidModule_Companion_ProvidesUserAgent$CommonAndroid_ixvatorReleaseFactory(userAgentProvider);
  }

  /**
   * Static so a caller holding a UserAgentProvider can compute the user agent without a factory.
   */
  public static String providesUserAgent$CommonAndroid_ixvatorRelease(
      UserAgentProvider userAgentProvider) {
    return Preconditions.checkNotNullFromProvides(CommonAndroidModule.Companion.providesUserAgent$CommonAndroid_ixvatorRelease(userAgentProvider));
  }
}
