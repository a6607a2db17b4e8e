/*
 * Supplies VelvaLioDelegateImpl objects to Dagger. The class has no dependencies, so get simply
 * calls newInstance, which invokes the no-argument constructor and returns a new object each time.
 */
package fr.ixvator.features.velvalio.delegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VelvaLioDelegateImpl_Factory implements Factory<VelvaLioDelegateImpl> {
  @Override
  public VelvaLioDelegateImpl get() {
    return newInstance();
  }

  public static VelvaLioDelegateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VelvaLioDelegateImpl newInstance() {
    return new VelvaLioDelegateImpl();
  }

  public static final class InstanceHolder {
    /**
     * A single stateless factory shared by every create call.
     */
    public static final VelvaLioDelegateImpl_Factory INSTANCE = new VelvaLioDelegateImpl_Factory();
  }
}
