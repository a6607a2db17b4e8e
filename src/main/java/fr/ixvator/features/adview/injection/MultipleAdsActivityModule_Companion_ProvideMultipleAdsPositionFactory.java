/*
 * Supplies the ad position as an Integer to the MultipleAdsActivity graph. get() pulls the
 * activity from the stored provider, hands it to MultipleAdsActivityModule's companion method and
 * boxes the int result. Nothing is cached, so each call reads the activity again.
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
public final class MultipleAdsActivityModule_Companion_ProvideMultipleAdsPositionFactory implements Factory<Integer> {
  // A provider is kept instead of the activity, so the activity is only resolved when get() runs.
  public final Provider<MultipleAdsActivity> activityProvider;

  public MultipleAdsActivityModule_Companion_ProvideMultipleAdsPositionFactory(
      Provider<MultipleAdsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    return provideMultipleAdsPosition(activityProvider.get());
  }

  public static MultipleAdsActivityModule_Companion_ProvideMultipleAdsPositionFactory create(
      Provider<MultipleAdsActivity> activityProvider) {
    return new MultipleAdsActivityModule_Companion_ProvideMultipleAdsPositionFactory(activityProvider);
  }

  // The result is a primitive int and cannot be null, so no null check is applied; get() boxes it,
  // for example 3 becomes Integer 3.
  public static int provideMultipleAdsPosition(MultipleAdsActivity activity) {
    return MultipleAdsActivityModule.Companion.provideMultipleAdsPosition(activity);
  }
}
