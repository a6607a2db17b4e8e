/*
 * Supplies CheckRefundFormUseCaseImpl objects for dependency injection; the use case takes no
 * arguments, so callers share one factory from create() while each get() call still builds a fresh
 * use case.
 */
package fr.ixvator.domains.p2pvehicle.usecases.refund;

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
public final class CheckRefundFormUseCaseImpl_Factory implements Factory<CheckRefundFormUseCaseImpl> {
  @Override
  public CheckRefundFormUseCaseImpl get() {
    return newInstance();
  }

  public static CheckRefundFormUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckRefundFormUseCaseImpl newInstance() {
    return new CheckRefundFormUseCaseImpl();
  }

  // Lazy holder: INSTANCE is built when create() first touches this class, and JVM class
  // initialization makes that happen once.
  public static final class InstanceHolder {
    public static final CheckRefundFormUseCaseImpl_Factory INSTANCE = new CheckRefundFormUseCaseImpl_Factory();
  }
}
