/*
 * Builds a TrackConsentDialogImpl around a DomainTracker. create only stores the provider, so no
 * tracker is resolved at that point. Each get asks the provider for a DomainTracker and hands it
 * to newInstance, which calls the constructor, so every get returns a new instance.
 */
package fr.ixvator.features.consentdialog.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackConsentDialogImpl_Factory implements Factory<TrackConsentDialogImpl> {
  // Resolved lazily, once per get call, never at construction.
  public final Provider<DomainTracker> domainTrackerProvider;

  public TrackConsentDialogImpl_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public TrackConsentDialogImpl get() {
    return newInstance(domainTrackerProvider.get());
  }

  public static TrackConsentDialogImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new TrackConsentDialogImpl_Factory(domainTrackerProvider);
  }

  public static TrackConsentDialogImpl newInstance(DomainTracker domainTracker) {
    // Usable directly when a DomainTracker is already at hand, bypassing the provider.
    return new TrackConsentDialogImpl(domainTracker);
  }
}
