/*
 * Supplies the required AdSource to the SingleAdActivity graph. get() resolves the activity
 * through the provider and asks SingleAdActivityModule's companion method for the source. The
 * result is checked for null, so a missing source throws during injection instead of reaching
 * consumers.
 */
package fr.ixvator.features.adview.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.AdSource;
import fr.ixvator.features.adview.container.single.SingleAdActivity;

import javax.inject.Provider;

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
public final class SingleAdActivityModule_Companion_ProvideSingleAdSourceFactory implements Factory<AdSource> {
  // The provider is resolved only inside get(), so the activity is read when the source is
  // requested.
  public final Provider<SingleAdActivity> activityProvider;

  public SingleAdActivityModule_Companion_ProvideSingleAdSourceFactory(
      Provider<SingleAdActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AdSource get() {
    return provideSingleAdSource(activityProvider.get());
  }

  public static SingleAdActivityModule_Companion_ProvideSingleAdSourceFactory create(
      Provider<SingleAdActivity> activityProvider) {
    return new SingleAdActivityModule_Companion_ProvideSingleAdSourceFactory(activityProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the companion returns null, which
  // makes a null source fail at this binding.
  public static AdSource provideSingleAdSource(SingleAdActivity activity) {
    return Preconditions.checkNotNullFromProvides(SingleAdActivityModule.Companion.provideSingleAdSource(activity));
  }
}
