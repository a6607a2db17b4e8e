/*
 * Builds TypeTransformation objects, each of which needs an AssetManager. The factory holds a
 * provider for the AssetManager, calls it when get() runs, and passes the result to the
 * constructor. TrackingTagTransformationManager_Factory uses this factory for its type
 * transformation.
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
public final class TypeTransformation_Factory implements Factory<TypeTransformation> {
  public final Provider<AssetManager> assetManagerProvider;

  public TypeTransformation_Factory(Provider<AssetManager> assetManagerProvider) {
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public TypeTransformation get() {
    // The provider is called on each get(), so whether the AssetManager is shared depends on how
    // its binding is set up, not on this factory.
    return newInstance(assetManagerProvider.get());
  }

  public static TypeTransformation_Factory create(
      Provider<AssetManager> assetManagerProvider) {
    // Returns a new factory for each provider passed in; no shared instance is kept here.
    return new TypeTransformation_Factory(assetManagerProvider);
  }

  public static TypeTransformation newInstance(AssetManager assetManager) {
    return new TypeTransformation(assetManager);
  }
}
