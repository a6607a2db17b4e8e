/*
 * Builds ExperimentPointOfInterestImmoEducation for Dagger from a provider of ExperimentManager
 * and a provider of its Tracker. Each get pulls one value from each provider and passes both to
 * the constructor, so every get produces a new instance. create wraps given providers in a
 * factory, while newInstance constructs directly from values already in hand.
 */
package fr.ixvator.libraries.experiments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.ExperimentManager;

import javax.inject.Provider;

@DaggerGenerated
public final class ExperimentPointOfInterestImmoEducation_Factory implements Factory<ExperimentPointOfInterestImmoEducation> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<ExperimentPointOfInterestImmoEducation.Tracker> trackerProvider;

  public ExperimentPointOfInterestImmoEducation_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ExperimentPointOfInterestImmoEducation.Tracker> trackerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ExperimentPointOfInterestImmoEducation get() {
    // Arguments are resolved on each call, manager first, then tracker. With the Tracker factory
    // in this package, each call also yields a new Tracker.
    return newInstance(experimentManagerProvider.get(), trackerProvider.get());
  }

  public static ExperimentPointOfInterestImmoEducation_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ExperimentPointOfInterestImmoEducation.Tracker> trackerProvider) {
    return new ExperimentPointOfInterestImmoEducation_Factory(experimentManagerProvider, trackerProvider);
  }

  public static ExperimentPointOfInterestImmoEducation newInstance(
      ExperimentManager experimentManager,
      ExperimentPointOfInterestImmoEducation.Tracker tracker) {
    return new ExperimentPointOfInterestImmoEducation(experimentManager, tracker);
  }
}
