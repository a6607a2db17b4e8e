/*
 * Creates IbanUpdateTrackerImpl objects from a DomainTracker provider. get asks the provider for a
 * tracker and passes it to newInstance, which calls the IbanUpdateTrackerImpl constructor. create
 * wraps a provider in a new factory, and newInstance lets callers pass a tracker they already
 * hold.
 */
package fr.ixvator.ixbevel.iban.tracking;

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
    "KotlinInternalInJava",
    "cast"
})
public final class IbanUpdateTrackerImpl_Factory implements Factory<IbanUpdateTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public IbanUpdateTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public IbanUpdateTrackerImpl get() {
    // Nothing is cached, so each call yields a new tracker object; whether the DomainTracker is
    // reused depends only on the provider.
    return newInstance(domainTrackerProvider.get());
  }

  public static IbanUpdateTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new IbanUpdateTrackerImpl_Factory(domainTrackerProvider);
  }

  public static IbanUpdateTrackerImpl newInstance(DomainTracker domainTracker) {
    return new IbanUpdateTrackerImpl(domainTracker);
  }
}
