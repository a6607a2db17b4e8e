/*
 * Fills the tracker field of a ShippableTypeDialogFragment. injectMembers takes one
 * ShippableTypeDialogTracker from the provider held since construction and hands it to the static
 * injectTracker, which assigns it straight to the field.
 */
package fr.ixvator.libraries.searchtoppanel.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.searchtoppanel.ShippableTypeDialogTracker;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShippableTypeDialogFragment_MembersInjector implements MembersInjector<ShippableTypeDialogFragment> {
  public final Provider<ShippableTypeDialogTracker> trackerProvider;

  public ShippableTypeDialogFragment_MembersInjector(
      Provider<ShippableTypeDialogTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ShippableTypeDialogFragment> create(
      Provider<ShippableTypeDialogTracker> trackerProvider) {
    return new ShippableTypeDialogFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(ShippableTypeDialogFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  // The annotation names the exact field being written. Because the assignment is made from this
  // class, tracker must be visible within the package, so it cannot be private in the fragment.
  @InjectedFieldSignature("fr.ixvator.libraries.searchtoppanel.ui.ShippableTypeDialogFragment.tracker")
  public static void injectTracker(ShippableTypeDialogFragment instance,
      ShippableTypeDialogTracker tracker) {
    instance.tracker = tracker;
  }
}
