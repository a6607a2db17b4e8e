/*
 * Builds SearchTransformations objects for Dagger. get() constructs a new one on each call, and
 * create() always hands back the one factory held in InstanceHolder.
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchTransformations_Factory implements Factory<SearchTransformations> {
  @Override
  public SearchTransformations get() {
    return newInstance();
  }

  public static SearchTransformations_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchTransformations newInstance() {
    return new SearchTransformations();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is loaded, so create() needs no locking.
     */
    public static final SearchTransformations_Factory INSTANCE = new SearchTransformations_Factory();
  }
}
