/*
 * Creates ExperimentsConsentListener instances. The ExperimentManager Provider is captured at
 * construction and resolved in get, and newInstance builds the listener from the result. Nothing
 * is cached, so two get calls give two separate listeners.
 */
package fr.ixvator.libraries.consentmanagementlisteners.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.ExperimentManager;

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
public final class ExperimentsConsentListener_Factory implements Factory<ExperimentsConsentListener> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  public ExperimentsConsentListener_Factory(
      Provider<ExperimentManager> experimentManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public ExperimentsConsentListener get() {
    // If the ExperimentManager Provider throws, the exception leaves get before any listener is
    // constructed.
    return newInstance(experimentManagerProvider.get());
  }

  public static ExperimentsConsentListener_Factory create(
      Provider<ExperimentManager> experimentManagerProvider) {
    return new ExperimentsConsentListener_Factory(experimentManagerProvider);
  }

  // Argument-for-argument pass-through to the listener constructor, usable without a Provider.
  public static ExperimentsConsentListener newInstance(ExperimentManager experimentManager) {
    return new ExperimentsConsentListener(experimentManager);
  }
}
