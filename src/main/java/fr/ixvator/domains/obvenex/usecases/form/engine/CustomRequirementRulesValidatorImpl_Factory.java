/*
 * Produces CustomRequirementRulesValidatorImpl objects. The class takes no constructor arguments,
 * so the factory stores no providers and one shared factory object serves all callers.
 */
package fr.ixvator.domains.obvenex.usecases.form.engine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomRequirementRulesValidatorImpl_Factory implements Factory<CustomRequirementRulesValidatorImpl> {
  @Override
  public CustomRequirementRulesValidatorImpl get() {
    return newInstance();
  }

  public static CustomRequirementRulesValidatorImpl_Factory create() {
    // Every call returns the same factory held in InstanceHolder. The factory holds no state,
    // while each get() builds a new validator.
    return InstanceHolder.INSTANCE;
  }

  public static CustomRequirementRulesValidatorImpl newInstance() {
    return new CustomRequirementRulesValidatorImpl();
  }

  public static final class InstanceHolder {
    public static final CustomRequirementRulesValidatorImpl_Factory INSTANCE = new CustomRequirementRulesValidatorImpl_Factory();
  }
}
