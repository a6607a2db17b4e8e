/*
 * Makes StaticRulesFormEngine objects from a single StaticRuleDateValidator, and
 * GetDynamicFormUseCase's factory takes a provider of those engines. get() fetches the validator
 * from the provider, and newInstance() passes it to the constructor.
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
public final class StaticRulesFormEngine_Factory implements Factory<StaticRulesFormEngine> {
  // Typed by StaticRuleDateValidator, not by StaticRuleDateValidatorImpl, whose factory sits in
  // this package. The provider is read again on each get().
  public final Provider<StaticRuleDateValidator> staticRuleDateValidatorProvider;

  public StaticRulesFormEngine_Factory(Provider<StaticRuleDateValidator> staticRuleDateValidatorProvider) {
    this.staticRuleDateValidatorProvider = staticRuleDateValidatorProvider;
  }

  @Override
  public StaticRulesFormEngine get() {
    return newInstance(staticRuleDateValidatorProvider.get());
  }

  public static StaticRulesFormEngine_Factory create(
      Provider<StaticRuleDateValidator> staticRuleDateValidatorProvider) {
    return new StaticRulesFormEngine_Factory(staticRuleDateValidatorProvider);
  }

  public static StaticRulesFormEngine newInstance(
      StaticRuleDateValidator staticRuleDateValidator) {
    return new StaticRulesFormEngine(staticRuleDateValidator);
  }
}
