/*
 * Builds DidomiInteractionImpl from three providers: a ConsentDialogNavigator, a
 * DidomiInteraction.ActivityCallbacks and a TrackConsentDialog. The constructor and create only
 * store the providers. They are resolved inside get, which passes the three values in that order
 * to newInstance and so to the DidomiInteractionImpl constructor. Each get therefore produces a
 * new DidomiInteractionImpl.
 */
package fr.ixvator.libraries.consentmanagement.didomi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.consentdialog.ConsentDialogNavigator;
import fr.ixvator.libraries.consentmanagement.tracking.TrackConsentDialog;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DidomiInteractionImpl_Factory implements Factory<DidomiInteractionImpl> {
  public final Provider<ConsentDialogNavigator> consentDialogNavigatorProvider;

  /**
   * Resolved again on every get; whether the same callbacks object comes back each time depends on
   * how this provider is scoped.
   */
  public final Provider<DidomiInteraction.ActivityCallbacks> activityCallbacksProvider;

  public final Provider<TrackConsentDialog> trackConsentDialogProvider;

  public DidomiInteractionImpl_Factory(
      Provider<ConsentDialogNavigator> consentDialogNavigatorProvider,
      Provider<DidomiInteraction.ActivityCallbacks> activityCallbacksProvider,
      Provider<TrackConsentDialog> trackConsentDialogProvider) {
    this.consentDialogNavigatorProvider = consentDialogNavigatorProvider;
    this.activityCallbacksProvider = activityCallbacksProvider;
    this.trackConsentDialogProvider = trackConsentDialogProvider;
  }

  @Override
  public DidomiInteractionImpl get() {
    // Providers resolve in the order navigator, callbacks, tracker; a failure in any of them stops
    // construction before the constructor runs.
    return newInstance(consentDialogNavigatorProvider.get(), activityCallbacksProvider.get(), trackConsentDialogProvider.get());
  }

  public static DidomiInteractionImpl_Factory create(
      Provider<ConsentDialogNavigator> consentDialogNavigatorProvider,
      Provider<DidomiInteraction.ActivityCallbacks> activityCallbacksProvider,
      Provider<TrackConsentDialog> trackConsentDialogProvider) {
    return new DidomiInteractionImpl_Factory(consentDialogNavigatorProvider, activityCallbacksProvider, trackConsentDialogProvider);
  }

  /**
   * Builds the object from dependencies already in hand, with no provider lookups.
   */
  public static DidomiInteractionImpl newInstance(ConsentDialogNavigator consentDialogNavigator,
      DidomiInteraction.ActivityCallbacks activityCallbacks,
      TrackConsentDialog trackConsentDialog) {
    return new DidomiInteractionImpl(consentDialogNavigator, activityCallbacks, trackConsentDialog);
  }
}
