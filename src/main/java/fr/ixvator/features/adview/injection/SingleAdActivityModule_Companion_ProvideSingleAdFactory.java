/*
 * Supplies an optional Ad to the SingleAdActivity graph by passing the activity from the provider
 * to SingleAdActivityModule's companion method. The binding is nullable: when the companion
 * returns null, injected consumers receive null and must cope without an ad. Each call recomputes
 * the value.
 */
package fr.ixvator.features.adview.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.adview.container.single.SingleAdActivity;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SingleAdActivityModule_Companion_ProvideSingleAdFactory implements Factory<Ad> {
  public final Provider<SingleAdActivity> activityProvider;

  public SingleAdActivityModule_Companion_ProvideSingleAdFactory(
      Provider<SingleAdActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  // Returns null whenever the companion method does; no fallback ad is substituted.
  @Override
  @Nullable
  public Ad get() {
    return provideSingleAd(activityProvider.get());
  }

  public static SingleAdActivityModule_Companion_ProvideSingleAdFactory create(
      Provider<SingleAdActivity> activityProvider) {
    return new SingleAdActivityModule_Companion_ProvideSingleAdFactory(activityProvider);
  }

  // Skips the non-null check used for required bindings, such as the ad id in this graph.
  @Nullable
  public static Ad provideSingleAd(SingleAdActivity activity) {
    return SingleAdActivityModule.Companion.provideSingleAd(activity);
  }
}
