/*
 * Supplies ZalvaVikPictureAwarenessNavigatorImpl objects, which take no dependencies, through one
 * shared factory object.
 */
package fr.ixvator.features.partprofilepicture.navigation;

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
public final class ZalvaVikPictureAwarenessNavigatorImpl_Factory implements Factory<ZalvaVikPictureAwarenessNavigatorImpl> {
  @Override
  public ZalvaVikPictureAwarenessNavigatorImpl get() {
    return newInstance();
  }

  public static ZalvaVikPictureAwarenessNavigatorImpl_Factory create() {
    // Returns the same holder instance on each call rather than allocating one, since the factory
    // keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static ZalvaVikPictureAwarenessNavigatorImpl newInstance() {
    return new ZalvaVikPictureAwarenessNavigatorImpl();
  }

  // The nested holder class delays building INSTANCE until create() first touches it, following
  // Java class-initialization rules.
  public static final class InstanceHolder {
    public static final ZalvaVikPictureAwarenessNavigatorImpl_Factory INSTANCE = new ZalvaVikPictureAwarenessNavigatorImpl_Factory();
  }
}
