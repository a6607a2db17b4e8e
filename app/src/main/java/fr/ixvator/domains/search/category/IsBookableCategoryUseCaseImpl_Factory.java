/*
 * Supplies IsBookableCategoryUseCaseImpl, which takes no constructor arguments. The factory
 * therefore holds no providers, and one shared factory object serves every caller, while each
 * get() still builds a new use case.
 */
package fr.ixvator.domains.search.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsBookableCategoryUseCaseImpl_Factory implements Factory<IsBookableCategoryUseCaseImpl> {
  @Override
  public IsBookableCategoryUseCaseImpl get() {
    return newInstance();
  }

  public static IsBookableCategoryUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsBookableCategoryUseCaseImpl newInstance() {
    return new IsBookableCategoryUseCaseImpl();
  }

  // Holder class: the JVM initializes INSTANCE on first access, such as from create(), and does so
  // only once, even across threads.
  public static final class InstanceHolder {
    public static final IsBookableCategoryUseCaseImpl_Factory INSTANCE = new IsBookableCategoryUseCaseImpl_Factory();
  }
}
