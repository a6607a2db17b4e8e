/*
 * Supplies a GetPageEventOnSynoZoClick to the Dagger graph. get() passes the held module to the
 * static provides method, which calls the module and refuses a null result. The static create and
 * provides methods let callers build the factory, or get the value, without keeping an instance.
 */
package fr.ixvator.features.searchresultcontainer.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchresultcontainer.GetPageEventOnSynoZoClick;

/**
 * Provides the GetPageEventOnSynoZoClick binding by delegating to the module instance
 * passed in, so the module must be non-null before get() is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPageEventOnSynoZoClickModule_ProvidesGetPageEventOnSynoZoClickFactory implements Factory<GetPageEventOnSynoZoClick> {
  // Set once in the constructor. Nothing is cached here, so every get() calls the module's method
  // again.
  public final GetPageEventOnSynoZoClickModule module;

  public GetPageEventOnSynoZoClickModule_ProvidesGetPageEventOnSynoZoClickFactory(
      GetPageEventOnSynoZoClickModule module) {
    this.module = module;
  }

  @Override
  public GetPageEventOnSynoZoClick get() {
    return providesGetPageEventOnSynoZoClick(module);
  }

  public static GetPageEventOnSynoZoClickModule_ProvidesGetPageEventOnSynoZoClickFactory create(
      GetPageEventOnSynoZoClickModule module) {
    return new GetPageEventOnSynoZoClickModule_ProvidesGetPageEventOnSynoZoClickFactory(module);
  }

  public static GetPageEventOnSynoZoClick providesGetPageEventOnSynoZoClick(
      GetPageEventOnSynoZoClickModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesGetPageEventOnSynoZoClick());
  }
}
