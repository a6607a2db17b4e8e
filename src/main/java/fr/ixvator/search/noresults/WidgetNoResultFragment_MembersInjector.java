/*
 * Fills the experimentManager field of a WidgetNoResultFragment that already exists: injectMembers
 * fetches an ExperimentManager from the stored provider and hands it to the static
 * injectExperimentManager, which writes the field directly.
 */
package fr.ixvator.search.noresults;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.config.ExperimentManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WidgetNoResultFragment_MembersInjector implements MembersInjector<WidgetNoResultFragment> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  public WidgetNoResultFragment_MembersInjector(
      Provider<ExperimentManager> experimentManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
  }

  public static MembersInjector<WidgetNoResultFragment> create(
      Provider<ExperimentManager> experimentManagerProvider) {
    return new WidgetNoResultFragment_MembersInjector(experimentManagerProvider);
  }

  @Override
  public void injectMembers(WidgetNoResultFragment instance) {
    injectExperimentManager(instance, experimentManagerProvider.get());
  }

  /**
   * The field is set by plain assignment, so it must stay non-private and reachable from this
   * package, and a later call overwrites any earlier value.
   */
  @InjectedFieldSignature("fr.ixvator.search.noresults.WidgetNoResultFragment.experimentManager")
  public static void injectExperimentManager(WidgetNoResultFragment instance,
      ExperimentManager experimentManager) {
    instance.experimentManager = experimentManager;
  }
}
