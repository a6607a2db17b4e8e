/*
 * Supplies an optional AdReferrerInfo to the SingleAdActivity graph. get() resolves the activity
 * from the stored provider and forwards it to SingleAdActivityModule's companion method. The
 * binding is nullable, so null passes through to consumers unchanged. Nothing is cached: every
 * get() recomputes the referrer from the current activity.
 */
package fr.ixvator.features.adview.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adview.container.single.SingleAdActivity;
import fr.ixvator.features.search.AdReferrerInfo;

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
public final class SingleAdActivityModule_Companion_ProvideSingleAdReferrerInfoFactory implements Factory<AdReferrerInfo> {
  public final Provider<SingleAdActivity> activityProvider;

  public SingleAdActivityModule_Companion_ProvideSingleAdReferrerInfoFactory(
      Provider<SingleAdActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  // Callers must treat null as "no referrer"; no default object is created here.
  @Override
  @Nullable
  public AdReferrerInfo get() {
    return provideSingleAdReferrerInfo(activityProvider.get());
  }

  public static SingleAdActivityModule_Companion_ProvideSingleAdReferrerInfoFactory create(
      Provider<SingleAdActivity> activityProvider) {
    return new SingleAdActivityModule_Companion_ProvideSingleAdReferrerInfoFactory(activityProvider);
  }

  // Declared nullable, so the value is returned without a Preconditions check.
  @Nullable
  public static AdReferrerInfo provideSingleAdReferrerInfo(SingleAdActivity activity) {
    return SingleAdActivityModule.Companion.provideSingleAdReferrerInfo(activity);
  }
}
