/*
 * Supplies the String qualified as SplashScreenActivityName by delegating to
 * InterstitialModule.provideSplashScreenActivityName. get uses the module passed in at
 * construction, while the static helper works on any module instance it is given.
 */
package fr.ixvator.libraries.pubinterstitial.injections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.pubinterstitial.SplashScreenActivityName")
@DaggerGenerated
public final class InterstitialModule_ProvideSplashScreenActivityNameFactory implements Factory<String> {
  public final InterstitialModule module;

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

  public static String provideSplashScreenActivityName(InterstitialModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because a provided value may not be null.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashScreenActivityName());
  }
}
