/*
 * Supplies a Boolean flag to the MultipleAdsActivity graph. get() fetches the activity from the
 * provider, asks MultipleAdsActivityModule's companion method for the flag and boxes the primitive
 * result. The flag is evaluated again on each call, so it reflects the activity's state at that
 * moment.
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
public final class MultipleAdsActivityModule_Companion_ProvideMultipleAdsUseLegacyFactory implements Factory<Boolean> {
  public final Provider<MultipleAdsActivity> activityProvider;

  public MultipleAdsActivityModule_Companion_ProvideMultipleAdsUseLegacyFactory(
      Provider<MultipleAdsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // Autoboxes the boolean; the result is never null because the source value is a primitive.
    return provideMultipleAdsUseLegacy(activityProvider.get());
  }

  public static MultipleAdsActivityModule_Companion_ProvideMultipleAdsUseLegacyFactory create(
      Provider<MultipleAdsActivity> activityProvider) {
    return new MultipleAdsActivityModule_Companion_ProvideMultipleAdsUseLegacyFactory(activityProvider);
  }

  // The primitive return type rules out null, so no precondition check is needed; the decision
  // itself lies entirely in the companion method.
  public static boolean provideMultipleAdsUseLegacy(MultipleAdsActivity activity) {
    return MultipleAdsActivityModule.Companion.provideMultipleAdsUseLegacy(activity);
  }
}
