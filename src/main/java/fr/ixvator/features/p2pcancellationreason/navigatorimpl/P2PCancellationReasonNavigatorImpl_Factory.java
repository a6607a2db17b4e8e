/*
 * Supplies P2PCancellationReasonNavigatorImpl objects to Dagger. The implementation takes no
 * constructor arguments, so the factory is stateless and create() hands back one shared instance.
 */
package fr.ixvator.features.p2pcancellationreason.navigatorimpl;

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
public final class P2PCancellationReasonNavigatorImpl_Factory implements Factory<P2PCancellationReasonNavigatorImpl> {
  @Override
  public P2PCancellationReasonNavigatorImpl get() {
    return newInstance();
  }

  public static P2PCancellationReasonNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static P2PCancellationReasonNavigatorImpl newInstance() {
    return new P2PCancellationReasonNavigatorImpl();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder on the first use of INSTANCE, so the shared factory is
     * built lazily and exactly once, even when calls arrive concurrently.
     */
    public static final P2PCancellationReasonNavigatorImpl_Factory INSTANCE = new P2PCancellationReasonNavigatorImpl_Factory();
  }
}
