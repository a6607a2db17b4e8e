/*
 * Provides the qualified String that names the splash screen activity. It delegates to
 * InterstitialModule's provider method each time get() is called.
 */
package fr.ixvator.libraries.pub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.pubinterstitial.injection.SplashScreenActivityName")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterstitialModule_ProvideSplashScreenActivityNameFactory implements Factory<String> {
  private final InterstitialModule module;

  public InterstitialModule_ProvideSplashScreenActivityNameFactory(InterstitialModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSplashScreenActivityName(module);
  }

  public static InterstitialModule_ProvideSplashScreenActivityNameFactory create(
      InterstitialModule module) {
    return new InterstitialModule_ProvideSplashScreenActivityNameFactory(module);
  }

  // The value is whatever the module returns. checkNotNullFromProvides turns a null into an
  // exception, so anything injected with this qualified String never receives null.
  public static String provideSplashScreenActivityName(InterstitialModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashScreenActivityName());
  }
}
