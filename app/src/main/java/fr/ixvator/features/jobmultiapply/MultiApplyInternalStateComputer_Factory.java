/*
 * Hands Dagger a single shared factory for MultiApplyInternalStateComputer that needs no
 * dependencies. Each get call builds a new computer rather than reusing one.
 */
package fr.ixvator.features.jobmultiapply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MultiApplyInternalStateComputer_Factory implements Factory<MultiApplyInternalStateComputer> {
  @Override
  public MultiApplyInternalStateComputer get() {
    return newInstance();
  }

  public static MultiApplyInternalStateComputer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiApplyInternalStateComputer newInstance() {
    return new MultiApplyInternalStateComputer();
  }

  /**
   * The holder defers creating the shared factory until create first touches it. JVM class
   * initialization makes that lazy and thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final MultiApplyInternalStateComputer_Factory INSTANCE = new MultiApplyInternalStateComputer_Factory();
  }
}
