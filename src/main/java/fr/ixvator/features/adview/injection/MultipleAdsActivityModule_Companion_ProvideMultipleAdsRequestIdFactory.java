/*
 * Supplies the request id as a Long to the MultipleAdsActivity graph. get() resolves the activity
 * through the provider, asks MultipleAdsActivityModule's companion method for the id and autoboxes
 * the long. The value is computed on every call rather than stored.
 */
package fr.ixvator.features.adview.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class MultipleAdsActivityModule_Companion_ProvideMultipleAdsRequestIdFactory implements Factory<Long> {
  public final Provider<MultipleAdsActivity> activityProvider;

  public MultipleAdsActivityModule_Companion_ProvideMultipleAdsRequestIdFactory(
      Provider<MultipleAdsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    // The primitive long from the static method is boxed here to satisfy Factory<Long>.
    return provideMultipleAdsRequestId(activityProvider.get());
  }

  public static MultipleAdsActivityModule_Companion_ProvideMultipleAdsRequestIdFactory create(
      Provider<MultipleAdsActivity> activityProvider) {
    return new MultipleAdsActivityModule_Companion_ProvideMultipleAdsRequestIdFactory(activityProvider);
  }

  // A long can never be null, so no null check is applied; the companion method decides the value,
  // including any default.
  public static long provideMultipleAdsRequestId(MultipleAdsActivity activity) {
    return MultipleAdsActivityModule.Companion.provideMultipleAdsRequestId(activity);
  }
}
