/*
 * Builds TrackingTagTransformationManager from seven transformation objects: general, mapping,
 * type, BDC, ImmoPart, identity and search. The factory stores one provider for each, and its
 * get() method asks each provider once, in constructor order, then hands the results to the
 * constructor through newInstance(). Five of these inputs come from factories that need no
 * dependencies. The mapping and type inputs come from factories that each need an AssetManager, so
 * building the manager also resolves that asset dependency.
 */
package fr.ixvator.tracking.domain.tagTransformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.tagTransformation.transformations.BDCTransformations;
import fr.ixvator.tracking.domain.tagTransformation.transformations.GeneralTransformations;
import fr.ixvator.tracking.domain.tagTransformation.transformations.IdentityTransformations;
import fr.ixvator.tracking.domain.tagTransformation.transformations.ImmoPartTransformations;
import fr.ixvator.tracking.domain.tagTransformation.transformations.SearchTransformations;
import fr.ixvator.tracking.domain.tagTransformation.transformations.mapping.MappingTransformations;
import fr.ixvator.tracking.domain.tagTransformation.transformations.mapping.TypeTransformation;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingTagTransformationManager_Factory implements Factory<TrackingTagTransformationManager> {
  /**
   * The seven provider fields are final and set only in the constructor, so a factory always
   * builds from the same set of providers.
   */
  public final Provider<GeneralTransformations> generalTransformationsProvider;

  /**
   * Backed by MappingTransformations_Factory, whose get() reads an AssetManager before it builds
   * the object.
   */
  public final Provider<MappingTransformations> mappingTransformationsProvider;

  /**
   * Backed by TypeTransformation_Factory, which, like the mapping factory, needs an AssetManager.
   */
  public final Provider<TypeTransformation> typeTransformationProvider;

  public final Provider<BDCTransformations> bdcTransformationsProvider;

  public final Provider<ImmoPartTransformations> immoPartTransformationsProvider;

  public final Provider<IdentityTransformations> identityTransformationsProvider;

  public final Provider<SearchTransformations> searchTransformationsProvider;

  public TrackingTagTransformationManager_Factory(
      Provider<GeneralTransformations> generalTransformationsProvider,
      Provider<MappingTransformations> mappingTransformationsProvider,
      Provider<TypeTransformation> typeTransformationProvider,
      Provider<BDCTransformations> bdcTransformationsProvider,
      Provider<ImmoPartTransformations> immoPartTransformationsProvider,
      Provider<IdentityTransformations> identityTransformationsProvider,
      Provider<SearchTransformations> searchTransformationsProvider) {
    // Each provider is stored without being called, so no transformation object is created until
    // get() runs.
    this.generalTransformationsProvider = generalTransformationsProvider;
    this.mappingTransformationsProvider = mappingTransformationsProvider;
    this.typeTransformationProvider = typeTransformationProvider;
    this.bdcTransformationsProvider = bdcTransformationsProvider;
    this.immoPartTransformationsProvider = immoPartTransformationsProvider;
    this.identityTransformationsProvider = identityTransformationsProvider;
    this.searchTransformationsProvider = searchTransformationsProvider;
  }

  @Override
  public TrackingTagTransformationManager get() {
    // The seven providers are called from left to right, in the same order as the constructor's
    // parameters. Every parameter type is different, so a change in the constructor's parameter
    // order would cause a compile error here, not a silent swap of values.
    return newInstance(generalTransformationsProvider.get(), mappingTransformationsProvider.get(), typeTransformationProvider.get(), bdcTransformationsProvider.get(), immoPartTransformationsProvider.get(), identityTransformationsProvider.get(), searchTransformationsProvider.get());
  }

  public static TrackingTagTransformationManager_Factory create(
      Provider<GeneralTransformations> generalTransformationsProvider,
      Provider<MappingTransformations> mappingTransformationsProvider,
      Provider<TypeTransformation> typeTransformationProvider,
      Provider<BDCTransformations> bdcTransformationsProvider,
      Provider<ImmoPartTransformations> immoPartTransformationsProvider,
      Provider<IdentityTransformations> identityTransformationsProvider,
      Provider<SearchTransformations> searchTransformationsProvider) {
    // Creates a new factory on every call, because each factory holds its own set of seven
    // providers.
    return new TrackingTagTransformationManager_Factory(generalTransformationsProvider, mappingTransformationsProvider, typeTransformationProvider, bdcTransformationsProvider, immoPartTransformationsProvider, identityTransformationsProvider, searchTransformationsProvider);
  }

  public static TrackingTagTransformationManager newInstance(
      GeneralTransformations generalTransformations,
      MappingTransformations mappingTransformations, TypeTransformation typeTransformation,
      BDCTransformations bdcTransformations, ImmoPartTransformations immoPartTransformations,
      IdentityTransformations identityTransformations,
      SearchTransformations searchTransformations) {
    // Builds the manager directly from ready-made values, without calling any provider. This is
    // useful where the caller already holds all seven transformations.
    return new TrackingTagTransformationManager(generalTransformations, mappingTransformations, typeTransformation, bdcTransformations, immoPartTransformations, identityTransformations, searchTransformations);
  }
}
