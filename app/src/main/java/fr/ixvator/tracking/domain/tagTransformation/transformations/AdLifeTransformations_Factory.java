/*
 * Supplies AdLifeTransformations objects through the Dagger Factory interface. The class needs no
 * dependencies, so a single shared factory serves every caller, while get() builds a new object on
 * each call.
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AdLifeTransformations_Factory implements Factory<AdLifeTransformations> {
  @Override
  public AdLifeTransformations get() {
    return newInstance();
  }

  public static AdLifeTransformations_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdLifeTransformations newInstance() {
    return new AdLifeTransformations();
  }

  // Holder idiom: the JVM initializes INSTANCE lazily, on the first create() call, and only once,
  // so no locking is needed.
  private static final class InstanceHolder {
    private static final AdLifeTransformations_Factory INSTANCE = new AdLifeTransformations_Factory();
  }
}
