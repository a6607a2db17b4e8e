/*
 * Dagger factory for TransactionFeedbackViewModel. It gathers a SavedStateHandle, the feedback
 * input tracker, a FeedbackInputStateObservableFactory, a SurveyUrlGenerator and a
 * FeaturesManager, and get resolves each one before building the view model through newInstance.
 * The view model is reached through the map set up in TransactionFeedbackViewModel_HiltModules,
 * where BindsModule binds it under its class key.
 */
package fr.ixvator.features.feedback.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.libraries.experiments.FeaturesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.feedback.SurveyUrlGenerator;
import fr.ixvator.features.feedback.tracking.FeedbackInputTracker;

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
public final class TransactionFeedbackViewModel_Factory implements Factory<TransactionFeedbackViewModel> {
  // Hilt supplies SavedStateHandle in ViewModelComponent, the component BindsModule is installed
  // in, so each view model instance receives the handle of its own ViewModel.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<FeedbackInputTracker> trackerProvider;

  public final Provider<FeedbackInputStateObservableFactory> feedbackInputStateObservableFactoryProvider;

  // Typed as the SurveyUrlGenerator interface; the concrete SurveyUrlGenerator.Impl from
  // SurveyUrlGenerator_Impl_Factory reaches it only if a binding maps one to the other.
  public final Provider<SurveyUrlGenerator> surveyUrlGeneratorProvider;

  public final Provider<FeaturesManager> featuresManagerProvider;

  public TransactionFeedbackViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<FeedbackInputTracker> trackerProvider,
      Provider<FeedbackInputStateObservableFactory> feedbackInputStateObservableFactoryProvider,
      Provider<SurveyUrlGenerator> surveyUrlGeneratorProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.handleProvider = handleProvider;
    this.trackerProvider = trackerProvider;
    this.feedbackInputStateObservableFactoryProvider = feedbackInputStateObservableFactoryProvider;
    this.surveyUrlGeneratorProvider = surveyUrlGeneratorProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  @Override
  public TransactionFeedbackViewModel get() {
    // A new view model is created on every call; keeping it across configuration changes is left
    // to the ViewModel machinery that calls this factory.
    return newInstance(handleProvider.get(), trackerProvider.get(), feedbackInputStateObservableFactoryProvider.get(), surveyUrlGeneratorProvider.get(), featuresManagerProvider.get());
  }

  public static TransactionFeedbackViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<FeedbackInputTracker> trackerProvider,
      Provider<FeedbackInputStateObservableFactory> feedbackInputStateObservableFactoryProvider,
      Provider<SurveyUrlGenerator> surveyUrlGeneratorProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new TransactionFeedbackViewModel_Factory(handleProvider, trackerProvider, feedbackInputStateObservableFactoryProvider, surveyUrlGeneratorProvider, featuresManagerProvider);
  }

  public static TransactionFeedbackViewModel newInstance(SavedStateHandle handle,
      FeedbackInputTracker tracker,
      FeedbackInputStateObservableFactory feedbackInputStateObservableFactory,
      SurveyUrlGenerator surveyUrlGenerator, FeaturesManager featuresManager) {
    return new TransactionFeedbackViewModel(handle, tracker, feedbackInputStateObservableFactory, surveyUrlGenerator, featuresManager);
  }
}
