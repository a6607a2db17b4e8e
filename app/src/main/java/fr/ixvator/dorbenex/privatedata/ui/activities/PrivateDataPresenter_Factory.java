/*
 * Supplies PrivateDataPresenter objects to Dagger. get() takes a ConsentManagementTracker from the
 * held provider and hands it to newPrivateDataPresenter, which just calls the presenter's
 * constructor.
 */
package fr.ixvator.dorbenex.privatedata.ui.activities;

import dagger.internal.Factory;

import fr.ixvator.dorbenex.privatedata.ui.tracking.ConsentManagementTracker;

import javax.inject.Provider;

public final class PrivateDataPresenter_Factory implements Factory<PrivateDataPresenter> {
  private final Provider<ConsentManagementTracker> consentManagementTrackerProvider;

  public PrivateDataPresenter_Factory(
      Provider<ConsentManagementTracker> consentManagementTrackerProvider) {
    this.consentManagementTrackerProvider = consentManagementTrackerProvider;
  }

  @Override
  public PrivateDataPresenter get() {
    // Nothing here caches the result, so each get() call builds a separate presenter.
    return newPrivateDataPresenter(consentManagementTrackerProvider.get());
  }

  public static PrivateDataPresenter_Factory create(
      Provider<ConsentManagementTracker> consentManagementTrackerProvider) {
    return new PrivateDataPresenter_Factory(consentManagementTrackerProvider);
  }

  public static PrivateDataPresenter newPrivateDataPresenter(
      ConsentManagementTracker consentManagementTracker) {
    return new PrivateDataPresenter(consentManagementTracker);
  }
}
