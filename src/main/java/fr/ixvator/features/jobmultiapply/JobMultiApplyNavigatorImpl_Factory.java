/*
 * Supplies JobMultiApplyNavigatorImpl objects through Dagger's Factory interface. The navigator
 * has no dependencies, so get() calls newInstance() for a new navigator each time, and create()
 * returns the single factory held in InstanceHolder.
 */
package fr.ixvator.features.jobmultiapply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobMultiApplyNavigatorImpl_Factory implements Factory<JobMultiApplyNavigatorImpl> {
  @Override
  public JobMultiApplyNavigatorImpl get() {
    return newInstance();
  }

  public static JobMultiApplyNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobMultiApplyNavigatorImpl newInstance() {
    return new JobMultiApplyNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final JobMultiApplyNavigatorImpl_Factory INSTANCE = new JobMultiApplyNavigatorImpl_Factory();
  }
}
