/*
 * Supplies ImmoPartTransformations objects through a Dagger factory with no dependencies: get()
 * creates a fresh object each call, and create() returns one shared factory.
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImmoPartTransformations_Factory implements Factory<ImmoPartTransformations> {
  @Override
  public ImmoPartTransformations get() {
    return newInstance();
  }

  public static ImmoPartTransformations_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImmoPartTransformations newInstance() {
    // Can be called directly, without the factory, because the constructor takes no arguments.
    return new ImmoPartTransformations();
  }

  public static final class InstanceHolder {
    public static final ImmoPartTransformations_Factory INSTANCE = new ImmoPartTransformations_Factory();
  }
}
