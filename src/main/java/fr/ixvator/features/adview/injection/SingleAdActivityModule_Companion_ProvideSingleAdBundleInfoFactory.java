/*
 * Supplies an optional AdBundleInfo to the SingleAdActivity graph. get() resolves the activity
 * from the stored provider and forwards it to SingleAdActivityModule's companion method. A null
 * result passes through unchanged because the binding is nullable. No value is kept between calls;
 * each get() asks the activity again.
 */
package fr.ixvator.features.adview.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adview.container.single.SingleAdActivity;
import fr.ixvator.p2pcore.models.AdBundleInfo;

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
public final class SingleAdActivityModule_Companion_ProvideSingleAdBundleInfoFactory implements Factory<AdBundleInfo> {
  // Holding the provider defers reading the activity until get() is called.
  public final Provider<SingleAdActivity> activityProvider;

  public SingleAdActivityModule_Companion_ProvideSingleAdBundleInfoFactory(
      Provider<SingleAdActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public AdBundleInfo get() {
    return provideSingleAdBundleInfo(activityProvider.get());
  }

  public static SingleAdActivityModule_Companion_ProvideSingleAdBundleInfoFactory create(
      Provider<SingleAdActivity> activityProvider) {
    return new SingleAdActivityModule_Companion_ProvideSingleAdBundleInfoFactory(activityProvider);
  }

  // Nullable by declaration, so no Preconditions check is applied and null reaches the injection
  // site as is.
  @Nullable
  public static AdBundleInfo provideSingleAdBundleInfo(SingleAdActivity activity) {
    return SingleAdActivityModule.Companion.provideSingleAdBundleInfo(activity);
  }
}
