/*
 * Supplies the Ad for the ZalroRen screen by resolving the activity and passing it to
 * ZalroRenActivityModule.provideAd. The static provideAd lets a caller skip the factory object
 * when it already holds both the module and the activity.
 */
package fr.ixvator.features.zalroren.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.zalroren.ui.ZalroRenActivity;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZalroRenActivityModule_ProvideAdFactory implements Factory<Ad> {
  private final ZalroRenActivityModule module;

  private final Provider<ZalroRenActivity> activityProvider;

  public ZalroRenActivityModule_ProvideAdFactory(ZalroRenActivityModule module,
      Provider<ZalroRenActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Ad get() {
    return provideAd(module, activityProvider.get());
  }

  public static ZalroRenActivityModule_ProvideAdFactory create(ZalroRenActivityModule module,
      Provider<ZalroRenActivity> activityProvider) {
    return new ZalroRenActivityModule_ProvideAdFactory(module, activityProvider);
  }

  public static Ad provideAd(ZalroRenActivityModule instance, ZalroRenActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so every Ad
    // this factory hands out is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideAd(activity));
  }
}
