/*
 * Fills the adViewTracker field of an AdViewErrorFragment. injectMembers pulls one tracker from
 * the stored provider and passes it to the static injectAdViewTracker, which writes the field
 * directly.
 */
package fr.ixvator.features.adview.container;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewErrorFragment_MembersInjector implements MembersInjector<AdViewErrorFragment> {
  public final Provider<AdViewContainerTracker> adViewTrackerProvider;

  public AdViewErrorFragment_MembersInjector(
      Provider<AdViewContainerTracker> adViewTrackerProvider) {
    this.adViewTrackerProvider = adViewTrackerProvider;
  }

  public static MembersInjector<AdViewErrorFragment> create(
      Provider<AdViewContainerTracker> adViewTrackerProvider) {
    return new AdViewErrorFragment_MembersInjector(adViewTrackerProvider);
  }

  @Override
  public void injectMembers(AdViewErrorFragment instance) {
    injectAdViewTracker(instance, adViewTrackerProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.container.AdViewErrorFragment.adViewTracker")
  public static void injectAdViewTracker(AdViewErrorFragment instance,
      AdViewContainerTracker adViewTracker) {
    // This writes the field directly, so the field must be visible from this package. It replaces
    // any tracker that was already set.
    instance.adViewTracker = adViewTracker;
  }
}
