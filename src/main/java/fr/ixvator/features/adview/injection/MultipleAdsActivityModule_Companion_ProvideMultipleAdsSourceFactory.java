/*
 * Supplies the required AdSource to the MultipleAdsActivity graph. get() resolves the activity
 * through the provider and passes it to MultipleAdsActivityModule's companion method. Unlike the
 * nullable bindings, this result is checked: a null source throws during injection instead of
 * reaching the activity's dependents.
 */
package fr.ixvator.features.adview.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.AdSource;
import fr.ixvator.features.adview.container.multiple.MultipleAdsActivity;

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
public final class MultipleAdsActivityModule_Companion_ProvideMultipleAdsSourceFactory implements Factory<AdSource> {
  // Resolved lazily in get(), so the activity instance is read only when the source is actually
  // requested.
  public final Provider<MultipleAdsActivity> activityProvider;

  public MultipleAdsActivityModule_Companion_ProvideMultipleAdsSourceFactory(
      Provider<MultipleAdsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AdSource get() {
    return provideMultipleAdsSource(activityProvider.get());
  }

  public static MultipleAdsActivityModule_Companion_ProvideMultipleAdsSourceFactory create(
      Provider<MultipleAdsActivity> activityProvider) {
    return new MultipleAdsActivityModule_Companion_ProvideMultipleAdsSourceFactory(activityProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the companion method returns null. The
  // failure therefore surfaces at injection time, at this binding, rather than later at a use
  // site.
  public static AdSource provideMultipleAdsSource(MultipleAdsActivity activity) {
    return Preconditions.checkNotNullFromProvides(MultipleAdsActivityModule.Companion.provideMultipleAdsSource(activity));
  }
}
