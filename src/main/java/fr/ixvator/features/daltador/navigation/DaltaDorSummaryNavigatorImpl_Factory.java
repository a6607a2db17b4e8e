/*
 * Hands DaltaDorSummaryNavigatorImpl objects to Dagger through a factory that has no fields.
 */
package fr.ixvator.features.daltador.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: every get() creates a new DaltaDorSummaryNavigatorImpl with no injected
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaltaDorSummaryNavigatorImpl_Factory implements Factory<DaltaDorSummaryNavigatorImpl> {
  @Override
  public DaltaDorSummaryNavigatorImpl get() {
    return newInstance();
  }

  /**
   * Returns the single shared factory rather than a new one, because the factory carries no state.
   */
  public static DaltaDorSummaryNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DaltaDorSummaryNavigatorImpl newInstance() {
    return new DaltaDorSummaryNavigatorImpl();
  }

  /**
   * The JVM creates INSTANCE when this holder class is first accessed, so the shared factory is
   * built lazily on the first create() call.
   */
  public static final class InstanceHolder {
    public static final DaltaDorSummaryNavigatorImpl_Factory INSTANCE = new DaltaDorSummaryNavigatorImpl_Factory();
  }
}
