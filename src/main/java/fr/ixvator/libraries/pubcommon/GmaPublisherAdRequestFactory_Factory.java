/*
 * Supplies GmaPublisherAdRequestFactory instances to Dagger. With no dependencies, create returns
 * one shared factory from a nested holder class, while each get builds a new object via
 * newInstance.
 */
package fr.ixvator.libraries.pubcommon;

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
public final class GmaPublisherAdRequestFactory_Factory implements Factory<GmaPublisherAdRequestFactory> {
  @Override
  public GmaPublisherAdRequestFactory get() {
    return newInstance();
  }

  public static GmaPublisherAdRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GmaPublisherAdRequestFactory newInstance() {
    return new GmaPublisherAdRequestFactory();
  }

  // Initialised when first touched by create, so the shared factory is built once and lazily.
  public static final class InstanceHolder {
    public static final GmaPublisherAdRequestFactory_Factory INSTANCE = new GmaPublisherAdRequestFactory_Factory();
  }
}
