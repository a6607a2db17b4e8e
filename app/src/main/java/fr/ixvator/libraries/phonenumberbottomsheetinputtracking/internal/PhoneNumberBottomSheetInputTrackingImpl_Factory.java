/*
 * Builds PhoneNumberBottomSheetInputTrackingImpl objects around a DomainTracker taken from a
 * provider. create() wraps the provider, and get() resolves the tracker at call time before
 * delegating to newInstance. Callers that already hold a tracker can use newInstance directly.
 */
package fr.ixvator.libraries.phonenumberbottomsheetinputtracking.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneNumberBottomSheetInputTrackingImpl_Factory implements Factory<PhoneNumberBottomSheetInputTrackingImpl> {
  /**
   * This is held as a Provider rather than a DomainTracker, so the tracker is resolved only when
   * get() runs and not when the factory is created.
   */
  public final Provider<DomainTracker> domainTrackerProvider;

  public PhoneNumberBottomSheetInputTrackingImpl_Factory(
      Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public PhoneNumberBottomSheetInputTrackingImpl get() {
    // A new instance is built on each call, and this factory keeps no reference to it.
    return newInstance(domainTrackerProvider.get());
  }

  public static PhoneNumberBottomSheetInputTrackingImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new PhoneNumberBottomSheetInputTrackingImpl_Factory(domainTrackerProvider);
  }

  public static PhoneNumberBottomSheetInputTrackingImpl newInstance(
      DomainTracker domainTracker) {
    return new PhoneNumberBottomSheetInputTrackingImpl(domainTracker);
  }
}
