/*
 * Supplies GetDynamicFormUseCase objects to Dagger, built from a DynamicRulesFormEngine, a
 * StaticRulesFormEngine and a DepositAnswersRepository. The three providers are stored at
 * construction. On each get() they are read in that order and passed to newInstance(), which calls
 * the constructor with the same argument order. No value is cached, so two get() calls give two
 * distinct use cases.
 */
package fr.ixvator.domains.obvenex.usecases.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;
import fr.ixvator.domains.obvenex.usecases.form.engine.DynamicRulesFormEngine;
import fr.ixvator.domains.obvenex.usecases.form.engine.StaticRulesFormEngine;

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
public final class GetDynamicFormUseCase_Factory implements Factory<GetDynamicFormUseCase> {
  public final Provider<DynamicRulesFormEngine> dynamicRulesFormEngineProvider;

  public final Provider<StaticRulesFormEngine> staticRulesFormEngineProvider;

  public final Provider<DepositAnswersRepository> depositAnswersRepositoryProvider;

  // The constructor only stores the providers. Nothing is fetched until get(), so building the
  // factory never creates an engine or a repository.
  public GetDynamicFormUseCase_Factory(
      Provider<DynamicRulesFormEngine> dynamicRulesFormEngineProvider,
      Provider<StaticRulesFormEngine> staticRulesFormEngineProvider,
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider) {
    this.dynamicRulesFormEngineProvider = dynamicRulesFormEngineProvider;
    this.staticRulesFormEngineProvider = staticRulesFormEngineProvider;
    this.depositAnswersRepositoryProvider = depositAnswersRepositoryProvider;
  }

  @Override
  public GetDynamicFormUseCase get() {
    return newInstance(dynamicRulesFormEngineProvider.get(), staticRulesFormEngineProvider.get(), depositAnswersRepositoryProvider.get());
  }

  public static GetDynamicFormUseCase_Factory create(
      Provider<DynamicRulesFormEngine> dynamicRulesFormEngineProvider,
      Provider<StaticRulesFormEngine> staticRulesFormEngineProvider,
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider) {
    return new GetDynamicFormUseCase_Factory(dynamicRulesFormEngineProvider, staticRulesFormEngineProvider, depositAnswersRepositoryProvider);
  }

  // Static entry point that bypasses the providers, for callers that already hold the three
  // dependencies. The parameter types all differ, so passing them in the wrong order fails to
  // compile rather than misbehaving.
  public static GetDynamicFormUseCase newInstance(
      DynamicRulesFormEngine dynamicRulesFormEngine,
      StaticRulesFormEngine staticRulesFormEngine,
      DepositAnswersRepository depositAnswersRepository) {
    return new GetDynamicFormUseCase(dynamicRulesFormEngine, staticRulesFormEngine, depositAnswersRepository);
  }
}
