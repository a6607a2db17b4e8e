/*
 * Provides MultiApplyInternalStateComputer, which takes no dependencies. create() always returns
 * the single shared factory held in InstanceHolder, yet each get() still constructs a new
 * computer.
 */
package fr.ixvator.libraries.multiapply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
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
   * The JVM initializes this holder only when INSTANCE is first read, so the shared factory is
   * created lazily, and class initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final MultiApplyInternalStateComputer_Factory INSTANCE = new MultiApplyInternalStateComputer_Factory();
  }
}
