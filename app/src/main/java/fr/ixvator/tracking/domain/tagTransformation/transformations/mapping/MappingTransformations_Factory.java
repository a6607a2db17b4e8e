/*
 * Builds MappingTransformations objects, each of which needs an AssetManager. The factory keeps
 * the AssetManager provider and asks it for a value only when get() is called, then passes that
 * value to the constructor.
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations.mapping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.coreinjection.AssetManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MappingTransformations_Factory implements Factory<MappingTransformations> {
  public final Provider<AssetManager> assetManagerProvider;

  public MappingTransformations_Factory(Provider<AssetManager> assetManagerProvider) {
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public MappingTransformations get() {
    // The AssetManager is taken from its provider inside get(), so the dependency is looked up
    // each time an object is built, not when the factory is made.
    return newInstance(assetManagerProvider.get());
  }

  public static MappingTransformations_Factory create(
      Provider<AssetManager> assetManagerProvider) {
    // Unlike the factories that need no dependencies, this one has a provider to hold, so every
    // call to create() builds a new factory.
    return new MappingTransformations_Factory(assetManagerProvider);
  }

  public static MappingTransformations newInstance(AssetManager assetManager) {
    return new MappingTransformations(assetManager);
  }
}
