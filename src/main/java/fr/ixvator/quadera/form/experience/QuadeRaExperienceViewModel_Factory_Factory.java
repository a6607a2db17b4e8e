/*
 * Supplies QuadeRaExperienceViewModel.Factory objects to Dagger from a provider of the experience
 * form tracker and a provider of JobFormAction. Each get() takes a value from the tracker provider
 * first, then from the action provider, and hands both to newInstance. create wraps the two
 * providers, while newInstance builds the factory from plain values.
 */
package fr.ixvator.quadera.form.experience;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.quadera.form.JobFormAction;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadeRaExperienceViewModel_Factory_Factory implements Factory<QuadeRaExperienceViewModel.Factory> {
  private final Provider<QuadeRaFormExperienceTracker> trackerProvider;

  private final Provider<JobFormAction> actionProvider;

  public QuadeRaExperienceViewModel_Factory_Factory(
      Provider<QuadeRaFormExperienceTracker> trackerProvider,
      Provider<JobFormAction> actionProvider) {
    this.trackerProvider = trackerProvider;
    this.actionProvider = actionProvider;
  }

  @Override
  public QuadeRaExperienceViewModel.Factory get() {
    return newInstance(trackerProvider.get(), actionProvider.get());
  }

  public static QuadeRaExperienceViewModel_Factory_Factory create(
      Provider<QuadeRaFormExperienceTracker> trackerProvider,
      Provider<JobFormAction> actionProvider) {
    return new QuadeRaExperienceViewModel_Factory_Factory(trackerProvider, actionProvider);
  }

  public static QuadeRaExperienceViewModel.Factory newInstance(
      QuadeRaFormExperienceTracker tracker, JobFormAction action) {
    // The tracker comes first and the action second, matching the order of the Factory
    // constructor's parameters.
    return new QuadeRaExperienceViewModel.Factory(tracker, action);
  }
}
