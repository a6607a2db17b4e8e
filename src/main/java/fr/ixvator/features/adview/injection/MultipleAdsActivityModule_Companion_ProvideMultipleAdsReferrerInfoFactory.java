/*
 * Supplies an optional AdReferrerInfo to the MultipleAdsActivity graph by forwarding the activity
 * from the stored provider to MultipleAdsActivityModule's companion method. The binding is
 * nullable, so a null result is passed straight to the injection site. Each get() call fetches the
 * activity and recomputes the value; no instance is retained between calls.
 */
package fr.ixvator.features.adview.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adview.container.multiple.MultipleAdsActivity;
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
public final class MultipleAdsActivityModule_Companion_ProvideMultipleAdsReferrerInfoFactory implements Factory<AdReferrerInfo> {
  public final Provider<MultipleAdsActivity> activityProvider;

  public MultipleAdsActivityModule_Companion_ProvideMultipleAdsReferrerInfoFactory(
      Provider<MultipleAdsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  // May return null; callers of get() must handle an absent referrer.
  @Override
  @Nullable
  public AdReferrerInfo get() {
    return provideMultipleAdsReferrerInfo(activityProvider.get());
  }

  public static MultipleAdsActivityModule_Companion_ProvideMultipleAdsReferrerInfoFactory create(
      Provider<MultipleAdsActivity> activityProvider) {
    return new MultipleAdsActivityModule_Companion_ProvideMultipleAdsReferrerInfoFactory(activityProvider);
  }

  // Because the value is declared nullable, it is returned without the Preconditions check that
  // non-null bindings use.
  @Nullable
  public static AdReferrerInfo provideMultipleAdsReferrerInfo(MultipleAdsActivity activity) {
    return MultipleAdsActivityModule.Companion.provideMultipleAdsReferrerInfo(activity);
  }
}
