/*
 * Supplies ExpireActiveContentUseCaseImpl, which takes no dependencies, so the factory holds no
 * state and one shared factory object is enough.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExpireActiveContentUseCaseImpl_Factory implements Factory<ExpireActiveContentUseCaseImpl> {
  @Override
  public ExpireActiveContentUseCaseImpl get() {
    return newInstance();
  }

  public static ExpireActiveContentUseCaseImpl_Factory create() {
    // Returns the single holder instance instead of a new factory. The holder class is loaded, and
    // the instance made, only on first access.
    return InstanceHolder.INSTANCE;
  }

  public static ExpireActiveContentUseCaseImpl newInstance() {
    return new ExpireActiveContentUseCaseImpl();
  }

  public static final class InstanceHolder {
    public static final ExpireActiveContentUseCaseImpl_Factory INSTANCE = new ExpireActiveContentUseCaseImpl_Factory();
  }
}
