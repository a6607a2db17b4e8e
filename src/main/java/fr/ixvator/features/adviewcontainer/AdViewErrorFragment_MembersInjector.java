/*
 * Fills the adViewTracker field of an AdViewErrorFragment from a provider. injectMembers fetches a
 * tracker and passes it to the static injectAdViewTracker, which writes the field directly. The
 * static method can also be called with a tracker the caller already holds.
 */
package fr.ixvator.features.adviewcontainer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adviewcontainer.container.AdViewContainerTracker;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewErrorFragment_MembersInjector implements MembersInjector<AdViewErrorFragment> {
  private final Provider<AdViewContainerTracker> adViewTrackerProvider;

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
    // The provider is read on each call, so injecting several fragments asks it once per fragment.
    injectAdViewTracker(instance, adViewTrackerProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adviewcontainer.AdViewErrorFragment.adViewTracker")
  public static void injectAdViewTracker(AdViewErrorFragment instance,
      AdViewContainerTracker adViewTracker) {
    // This direct assignment needs the field to be non-private and visible from this package.
    instance.adViewTracker = adViewTracker;
  }
}
