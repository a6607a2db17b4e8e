/*
 * Supplies the Ad for a SingleAdActivity: get fetches the activity from its provider and passes it
 * to provideSingleAd, which forwards to SingleAdActivityModule.Companion.provideSingleAd. The
 * result is marked Nullable, so anything that receives this Ad must handle null.
 */
package fr.ixvator.features.adviewcontainer.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.adviewcontainer.single.SingleAdActivity;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleAdActivityModule_Companion_ProvideSingleAdFactory implements Factory<Ad> {
  private final Provider<SingleAdActivity> activityProvider;

  public SingleAdActivityModule_Companion_ProvideSingleAdFactory(
      Provider<SingleAdActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Nothing is cached here, so each call runs provideSingleAd again against whatever activity the
   * provider returns at that time.
   */
  @Override
  @Nullable
  public Ad get() {
    return provideSingleAd(activityProvider.get());
  }

  public static SingleAdActivityModule_Companion_ProvideSingleAdFactory create(
      Provider<SingleAdActivity> activityProvider) {
    return new SingleAdActivityModule_Companion_ProvideSingleAdFactory(activityProvider);
  }

  /**
   * The static form skips the provider for callers that already hold the activity.
   */
  @Nullable
  public static Ad provideSingleAd(SingleAdActivity activity) {
    return SingleAdActivityModule.Companion.provideSingleAd(activity);
  }
}
