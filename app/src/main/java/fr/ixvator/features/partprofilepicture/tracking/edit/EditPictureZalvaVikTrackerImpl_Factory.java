/*
 * Builds EditPictureZalvaVikTrackerImpl objects for Dagger, pulling a DomainTracker from the held
 * provider at each get() and passing it to the constructor.
 */
package fr.ixvator.features.partprofilepicture.tracking.edit;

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
public final class EditPictureZalvaVikTrackerImpl_Factory implements Factory<EditPictureZalvaVikTrackerImpl> {
  // Queried anew on each get(), so every tracker built receives whatever instance this provider
  // hands out at that moment.
  public final Provider<DomainTracker> domainTrackerProvider;

  public EditPictureZalvaVikTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public EditPictureZalvaVikTrackerImpl get() {
    return newInstance(domainTrackerProvider.get());
  }

  public static EditPictureZalvaVikTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new EditPictureZalvaVikTrackerImpl_Factory(domainTrackerProvider);
  }

  // Skips the provider for callers that already hold a DomainTracker; get() also routes through
  // here.
  public static EditPictureZalvaVikTrackerImpl newInstance(DomainTracker domainTracker) {
    return new EditPictureZalvaVikTrackerImpl(domainTracker);
  }
}
