/*
 * Supplies IdentityTransformations objects to Dagger. get() delegates to newInstance(), which
 * calls the no-argument constructor, so two calls give two distinct objects.
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentityTransformations_Factory implements Factory<IdentityTransformations> {
  @Override
  public IdentityTransformations get() {
    return newInstance();
  }

  public static IdentityTransformations_Factory create() {
    // The factory holds no state, so returning the single InstanceHolder copy here, rather than a
    // new factory, changes nothing.
    return InstanceHolder.INSTANCE;
  }

  public static IdentityTransformations newInstance() {
    return new IdentityTransformations();
  }

  public static final class InstanceHolder {
    public static final IdentityTransformations_Factory INSTANCE = new IdentityTransformations_Factory();
  }
}
