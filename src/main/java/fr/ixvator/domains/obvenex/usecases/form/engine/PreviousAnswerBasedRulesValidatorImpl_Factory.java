/*
 * Supplies PreviousAnswerBasedRulesValidatorImpl objects. The class is built with no arguments, so
 * no providers are stored and one factory object serves all callers.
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
public final class PreviousAnswerBasedRulesValidatorImpl_Factory implements Factory<PreviousAnswerBasedRulesValidatorImpl> {
  @Override
  public PreviousAnswerBasedRulesValidatorImpl get() {
    return newInstance();
  }

  public static PreviousAnswerBasedRulesValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreviousAnswerBasedRulesValidatorImpl newInstance() {
    // Called by get() on every request, so each request gets a separate validator even though the
    // factory is shared.
    return new PreviousAnswerBasedRulesValidatorImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, so the factory is not built until it is first
     * needed.
     */
    public static final PreviousAnswerBasedRulesValidatorImpl_Factory INSTANCE = new PreviousAnswerBasedRulesValidatorImpl_Factory();
  }
}
