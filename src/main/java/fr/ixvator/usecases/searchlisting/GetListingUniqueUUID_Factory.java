/*
 * Creates GetListingUniqueUUID objects with no dependencies through one shared factory.
 */
package fr.ixvator.usecases.searchlisting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded in this annotation. get always constructs a new object, so
 * single-instance behaviour must come from whatever holds the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetListingUniqueUUID_Factory implements Factory<GetListingUniqueUUID> {
  @Override
  public GetListingUniqueUUID get() {
    return newInstance();
  }

  public static GetListingUniqueUUID_Factory create() {
    // This returns the lazily initialised shared factory, which is built once on first access to
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static GetListingUniqueUUID newInstance() {
    return new GetListingUniqueUUID();
  }

  public static final class InstanceHolder {
    public static final GetListingUniqueUUID_Factory INSTANCE = new GetListingUniqueUUID_Factory();
  }
}
