/*
 * Creates DiscountsAwareness.DefaultImpl through its no-argument constructor. The factory has no
 * dependencies or state, so create shares one instance from InstanceHolder, while each get still
 * returns a new DefaultImpl.
 */
package fr.ixvator.features.bundlediscountsettings.ui.awareness;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscountsAwareness_DefaultImpl_Factory implements Factory<DiscountsAwareness.DefaultImpl> {
  @Override
  public DiscountsAwareness.DefaultImpl get() {
    return newInstance();
  }

  public static DiscountsAwareness_DefaultImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscountsAwareness.DefaultImpl newInstance() {
    return new DiscountsAwareness.DefaultImpl();
  }

  /**
   * The nested holder defers building INSTANCE until create first touches it, and class
   * initialization runs that step only once.
   */
  public static final class InstanceHolder {
    public static final DiscountsAwareness_DefaultImpl_Factory INSTANCE = new DiscountsAwareness_DefaultImpl_Factory();
  }
}
