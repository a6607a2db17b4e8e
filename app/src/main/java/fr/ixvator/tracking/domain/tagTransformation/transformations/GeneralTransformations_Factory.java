/*
 * Builds GeneralTransformations for Dagger. Each call to get() returns a new object, since nothing
 * here caches the result, while create() always returns the same factory from InstanceHolder.
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeneralTransformations_Factory implements Factory<GeneralTransformations> {
  @Override
  public GeneralTransformations get() {
    return newInstance();
  }

  public static GeneralTransformations_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeneralTransformations newInstance() {
    return new GeneralTransformations();
  }

  public static final class InstanceHolder {
    /**
     * Created when the holder class is first loaded, which gives one factory per class loader.
     */
    public static final GeneralTransformations_Factory INSTANCE = new GeneralTransformations_Factory();
  }
}
