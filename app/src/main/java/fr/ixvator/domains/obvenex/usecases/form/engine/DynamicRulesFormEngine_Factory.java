/*
 * Builds DynamicRulesFormEngine from two rule validators, one typed
 * CustomRequirementRulesValidator and one typed PreviousAnswerBasedRulesValidator. The engine it
 * yields is a dependency of both UpdateDefaultAnswersUseCaseImpl and GetDynamicFormUseCase, whose
 * factories take a Provider of it. get() pulls both validators and passes them to newInstance() in
 * constructor order.
 */
package fr.ixvator.domains.obvenex.usecases.form.engine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class DynamicRulesFormEngine_Factory implements Factory<DynamicRulesFormEngine> {
  // Typed by CustomRequirementRulesValidator rather than by the
  // CustomRequirementRulesValidatorImpl class that has its own factory in this package. The same
  // holds for the previous-answer provider below.
  public final Provider<CustomRequirementRulesValidator> customRequirementRulesValidatorProvider;

  public final Provider<PreviousAnswerBasedRulesValidator> previousAnswerBasedRulesValidatorProvider;

  public DynamicRulesFormEngine_Factory(
      Provider<CustomRequirementRulesValidator> customRequirementRulesValidatorProvider,
      Provider<PreviousAnswerBasedRulesValidator> previousAnswerBasedRulesValidatorProvider) {
    this.customRequirementRulesValidatorProvider = customRequirementRulesValidatorProvider;
    this.previousAnswerBasedRulesValidatorProvider = previousAnswerBasedRulesValidatorProvider;
  }

  @Override
  public DynamicRulesFormEngine get() {
    // The custom requirement validator is fetched before the previous-answer validator, and each
    // get() builds a new engine around whatever the two providers return.
    return newInstance(customRequirementRulesValidatorProvider.get(), previousAnswerBasedRulesValidatorProvider.get());
  }

  public static DynamicRulesFormEngine_Factory create(
      Provider<CustomRequirementRulesValidator> customRequirementRulesValidatorProvider,
      Provider<PreviousAnswerBasedRulesValidator> previousAnswerBasedRulesValidatorProvider) {
    return new DynamicRulesFormEngine_Factory(customRequirementRulesValidatorProvider, previousAnswerBasedRulesValidatorProvider);
  }

  public static DynamicRulesFormEngine newInstance(
      CustomRequirementRulesValidator customRequirementRulesValidator,
      PreviousAnswerBasedRulesValidator previousAnswerBasedRulesValidator) {
    return new DynamicRulesFormEngine(customRequirementRulesValidator, previousAnswerBasedRulesValidator);
  }
}
