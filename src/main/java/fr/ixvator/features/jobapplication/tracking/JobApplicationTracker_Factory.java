/*
 * Creates JobApplicationTracker instances from six dependencies: ZalroRenTracker, ContactTracker,
 * AddContactEventUseCase, TrackingCategoryUseCase, a User and a DomainTracker. The factory stores
 * one provider per dependency at construction. Each get() reads all six providers in a fixed order
 * and passes the results to newInstance, which calls the constructor in that same order. The
 * static create() and newInstance() let callers build the factory or the tracker without going
 * through an instance.
 */
package fr.ixvator.features.jobapplication.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.libraries.adreplytracking.ZalroRenTracker;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.galvero.AddContactEventUseCase;
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase;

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
public final class JobApplicationTracker_Factory implements Factory<JobApplicationTracker> {
  // There is one provider per constructor argument, and the field order matches the parameter
  // order of newInstance.
  public final Provider<ZalroRenTracker> zalroRenTrackerProvider;

  public final Provider<ContactTracker> contactTrackerProvider;

  public final Provider<AddContactEventUseCase> addContactEventUseCaseProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  // This provider is read again on each get(), so every tracker receives whichever User the
  // provider returns at that moment.
  public final Provider<User> userProvider;

  public final Provider<DomainTracker> domainTrackerProvider;

  public JobApplicationTracker_Factory(Provider<ZalroRenTracker> zalroRenTrackerProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<AddContactEventUseCase> addContactEventUseCaseProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider, Provider<User> userProvider,
      Provider<DomainTracker> domainTrackerProvider) {
    this.zalroRenTrackerProvider = zalroRenTrackerProvider;
    this.contactTrackerProvider = contactTrackerProvider;
    this.addContactEventUseCaseProvider = addContactEventUseCaseProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
    this.userProvider = userProvider;
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public JobApplicationTracker get() {
    // Each provider's get() runs once per call, in argument order. If any provider throws, no
    // tracker is built and the providers after it are not called.
    return newInstance(zalroRenTrackerProvider.get(), contactTrackerProvider.get(), addContactEventUseCaseProvider.get(), trackingCategoryUseCaseProvider.get(), userProvider.get(), domainTrackerProvider.get());
  }

  public static JobApplicationTracker_Factory create(
      Provider<ZalroRenTracker> zalroRenTrackerProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<AddContactEventUseCase> addContactEventUseCaseProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider, Provider<User> userProvider,
      Provider<DomainTracker> domainTrackerProvider) {
    return new JobApplicationTracker_Factory(zalroRenTrackerProvider, contactTrackerProvider, addContactEventUseCaseProvider, trackingCategoryUseCaseProvider, userProvider, domainTrackerProvider);
  }

  // Arguments go to the JobApplicationTracker constructor by position, so this order must follow
  // it. Because all six parameter types differ, a swap fails to compile.
  public static JobApplicationTracker newInstance(ZalroRenTracker zalroRenTracker,
      ContactTracker contactTracker, AddContactEventUseCase addContactEventUseCase,
      TrackingCategoryUseCase trackingCategoryUseCase, User user, DomainTracker domainTracker) {
    return new JobApplicationTracker(zalroRenTracker, contactTracker, addContactEventUseCase, trackingCategoryUseCase, user, domainTracker);
  }
}
