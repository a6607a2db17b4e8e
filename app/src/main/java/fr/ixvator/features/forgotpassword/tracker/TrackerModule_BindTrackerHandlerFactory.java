/*
 * Supplies a TrackerHandler to the graph by taking a ForgotPasswordTracker from its provider and
 * handing it to TrackerModule.INSTANCE.bindTrackerHandler. get() and the static bindTrackerHandler
 * both route through that one module call.
 */
package fr.ixvator.features.forgotpassword.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackerModule_BindTrackerHandlerFactory implements Factory<TrackerHandler> {
  public final Provider<ForgotPasswordTracker> trackerProvider;

  public TrackerModule_BindTrackerHandlerFactory(Provider<ForgotPasswordTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TrackerHandler get() {
    return bindTrackerHandler(trackerProvider.get());
  }

  public static TrackerModule_BindTrackerHandlerFactory create(
      Provider<ForgotPasswordTracker> trackerProvider) {
    return new TrackerModule_BindTrackerHandlerFactory(trackerProvider);
  }

  public static TrackerHandler bindTrackerHandler(ForgotPasswordTracker tracker) {
    // A null from the module method fails here with an exception instead of reaching the view
    // model, since a provides method may not return null.
    return Preconditions.checkNotNullFromProvides(TrackerModule.INSTANCE.bindTrackerHandler(tracker));
  }
}
