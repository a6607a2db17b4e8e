/*
 * Creates LucidIdValidatorImpl objects for injection. The validator takes no constructor
 * arguments, so a single shared factory serves every request.
 */
package fr.ixvator.features.cyrenex.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LucidIdValidatorImpl_Factory implements Factory<LucidIdValidatorImpl> {
  @Override
  public LucidIdValidatorImpl get() {
    return newInstance();
  }

  public static LucidIdValidatorImpl_Factory create() {
    // Every caller gets the same factory, but each get() on it still builds a new validator.
    return InstanceHolder.INSTANCE;
  }

  public static LucidIdValidatorImpl newInstance() {
    return new LucidIdValidatorImpl();
  }

  public static final class InstanceHolder {
    public static final LucidIdValidatorImpl_Factory INSTANCE = new LucidIdValidatorImpl_Factory();
  }
}
