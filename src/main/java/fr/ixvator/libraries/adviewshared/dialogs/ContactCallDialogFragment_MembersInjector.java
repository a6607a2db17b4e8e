/*
 * Fills the two injected fields of ContactCallDialogFragment from providers given at construction
 * or through create. injectMembers draws one value from each provider, the tracking use case first
 * and then the contact tracker. It writes each value through its static setter. The setters can
 * also be called on their own to assign a single field.
 */
package fr.ixvator.libraries.adviewshared.dialogs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.usecases.tracking.TrackingUseCase;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactCallDialogFragment_MembersInjector implements MembersInjector<ContactCallDialogFragment> {
  public final Provider<TrackingUseCase> trackingUseCaseProvider;

  public final Provider<ContactTracker> contactTrackerProvider;

  public ContactCallDialogFragment_MembersInjector(
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider) {
    this.trackingUseCaseProvider = trackingUseCaseProvider;
    this.contactTrackerProvider = contactTrackerProvider;
  }

  public static MembersInjector<ContactCallDialogFragment> create(
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider) {
    return new ContactCallDialogFragment_MembersInjector(trackingUseCaseProvider, contactTrackerProvider);
}

@Override
public void injectMembers(ContactCallDialogFragment instance) {
  // Every injectMembers call invokes get on both providers. Whether the fragment receives a shared
  // or a new instance therefore depends on how each provider is scoped.
  injectTrackingUseCase(instance, trackingUseCaseProvider.get());
  injectContactTracker(instance, contactTrackerProvider.get());
}

@InjectedFieldSignature("fr.ixvator.libraries.adviewshared.dialogs.ContactCallDialogFragment.trackingUseCase")
public static void injectTrackingUseCase(ContactCallDialogFragment instance,
    TrackingUseCase trackingUseCase) {
  // Writes the field directly from this class in the same package, so the field cannot be private
  // in ContactCallDialogFragment.
  instance.trackingUseCase = trackingUseCase;
}

@InjectedFieldSignature("fr.ixvator.libraries.adviewshared.dialogs.ContactCallDialogFragment.contactTracker")
public static void injectContactTracker(ContactCallDialogFragment instance,
    ContactTracker contactTracker) {
  // No null check is made, so whatever the caller passes, including null, becomes the fragment's
  // contactTracker.
  instance.contactTracker = contactTracker;
}
}
