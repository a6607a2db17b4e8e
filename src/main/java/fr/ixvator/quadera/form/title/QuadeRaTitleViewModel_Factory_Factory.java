/*
 * Builds QuadeRaTitleViewModel.Factory objects from Providers of a job-form action, a title
 * tracker and an application Configuration. get() reads all three providers and passes the values
 * to newInstance, which calls the Factory constructor. Because nothing is cached, every get() call
 * yields a new Factory.
 */
package fr.ixvator.quadera.form.title;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.quadera.form.JobFormAction;
import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QuadeRaTitleViewModel_Factory_Factory implements Factory<QuadeRaTitleViewModel.Factory> {
  private final Provider<JobFormAction> actionProvider;

  private final Provider<QuadeRaFormTitleTracker> trackerProvider;

  private final Provider<Configuration> configurationProvider;

  public QuadeRaTitleViewModel_Factory_Factory(Provider<JobFormAction> actionProvider,
      Provider<QuadeRaFormTitleTracker> trackerProvider,
      Provider<Configuration> configurationProvider) {
    this.actionProvider = actionProvider;
    this.trackerProvider = trackerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public QuadeRaTitleViewModel.Factory get() {
    // The providers are read in the order action, tracker, configuration; a failure in one leaves
    // the earlier ones already queried and builds nothing.
    return newInstance(actionProvider.get(), trackerProvider.get(), configurationProvider.get());
  }

  public static QuadeRaTitleViewModel_Factory_Factory create(
      Provider<JobFormAction> actionProvider,
      Provider<QuadeRaFormTitleTracker> trackerProvider,
      Provider<Configuration> configurationProvider) {
    // Only stores the three providers, so none of them is read until get() is called.
    return new QuadeRaTitleViewModel_Factory_Factory(actionProvider, trackerProvider, configurationProvider);
  }

  /**
   * Here the tracker comes second and the configuration last, unlike the use-case-first order in
   * the location and qualification factories; the arguments must match the Factory constructor.
   */
  public static QuadeRaTitleViewModel.Factory newInstance(JobFormAction action,
      QuadeRaFormTitleTracker tracker, Configuration configuration) {
    return new QuadeRaTitleViewModel.Factory(action, tracker, configuration);
  }
}
