/*
 * Builds SplashScreenViewModel.Factory objects from four dependencies: a deep link factory, two
 * interstitial managers and a splash screen tracker. The dependencies are held as Providers. On
 * each get() the factory pulls a value from every provider at call time, in parameter order, and
 * passes them to newInstance. Unlike the factories in this package that take no dependencies,
 * create() returns a new factory on each call instead of a cached one.
 */
package fr.ixvator.features.splashscreen.ui.activities;

import com.fenlelia.libraries.deeplink.DeepLinkFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubinterstitial.ui.InterstitialManager;
import fr.ixvator.libraries.pubinterstitial.ui.LibertyInterstitialManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashScreenViewModel_Factory_Factory implements Factory<SplashScreenViewModel.Factory> {
  /**
   * Providers are resolved only inside get(). Whether a provider returns a new object or a shared
   * one depends on the scope of its binding, not on this class.
   */
  public final Provider<DeepLinkFactory> deepLinkFactoryProvider;

  public final Provider<InterstitialManager> interstitialManagerProvider;

  public final Provider<LibertyInterstitialManager> libertyInterstitialManagerProvider;

  public final Provider<SplashScreenTracker> splashScreenTrackerProvider;

  /**
   * Stores the providers without calling them, so building this factory creates none of the four
   * dependencies.
   */
  public SplashScreenViewModel_Factory_Factory(
      Provider<DeepLinkFactory> deepLinkFactoryProvider,
      Provider<InterstitialManager> interstitialManagerProvider,
      Provider<LibertyInterstitialManager> libertyInterstitialManagerProvider,
      Provider<SplashScreenTracker> splashScreenTrackerProvider) {
    this.deepLinkFactoryProvider = deepLinkFactoryProvider;
    this.interstitialManagerProvider = interstitialManagerProvider;
    this.libertyInterstitialManagerProvider = libertyInterstitialManagerProvider;
    this.splashScreenTrackerProvider = splashScreenTrackerProvider;
  }

  @Override
  public SplashScreenViewModel.Factory get() {
    // Calls every provider on each invocation, which makes a new SplashScreenViewModel.Factory
    // each time. The argument order must match the parameter order of newInstance.
    return newInstance(deepLinkFactoryProvider.get(), interstitialManagerProvider.get(), libertyInterstitialManagerProvider.get(), splashScreenTrackerProvider.get());
  }

  public static SplashScreenViewModel_Factory_Factory create(
      Provider<DeepLinkFactory> deepLinkFactoryProvider,
      Provider<InterstitialManager> interstitialManagerProvider,
      Provider<LibertyInterstitialManager> libertyInterstitialManagerProvider,
      Provider<SplashScreenTracker> splashScreenTrackerProvider) {
    return new SplashScreenViewModel_Factory_Factory(deepLinkFactoryProvider, interstitialManagerProvider, libertyInterstitialManagerProvider, splashScreenTrackerProvider);
  }

  /**
   * Is a static construction path that takes already resolved values directly, so callers need no
   * Provider wrappers.
   */
  public static SplashScreenViewModel.Factory newInstance(DeepLinkFactory deepLinkFactory,
      InterstitialManager interstitialManager,
      LibertyInterstitialManager libertyInterstitialManager,
      SplashScreenTracker splashScreenTracker) {
    return new SplashScreenViewModel.Factory(deepLinkFactory, interstitialManager, libertyInterstitialManager, splashScreenTracker);
  }
}
