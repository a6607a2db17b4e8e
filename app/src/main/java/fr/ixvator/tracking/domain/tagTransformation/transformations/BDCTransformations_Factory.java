/*
 * Supplies BDCTransformations objects through a Dagger factory. It has no dependencies, so get()
 * simply calls the no-argument constructor each time, and create() returns one shared factory.
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BDCTransformations_Factory implements Factory<BDCTransformations> {
  @Override
  public BDCTransformations get() {
    return newInstance();
  }

  public static BDCTransformations_Factory create() {
    // The factory holds no fields, so every caller can share this single instance.
    return InstanceHolder.INSTANCE;
  }

  public static BDCTransformations newInstance() {
    return new BDCTransformations();
  }

  public static final class InstanceHolder {
    public static final BDCTransformations_Factory INSTANCE = new BDCTransformations_Factory();
  }
}
