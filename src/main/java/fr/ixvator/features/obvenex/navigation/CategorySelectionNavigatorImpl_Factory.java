/*
 * Supplies CategorySelectionNavigatorImpl objects, which take no dependencies. get() simply
 * delegates to newInstance, and the factory holds no state.
 */
package fr.ixvator.features.obvenex.navigation;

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
    "cast",
    "deprecation"
})
public final class CategorySelectionNavigatorImpl_Factory implements Factory<CategorySelectionNavigatorImpl> {
  @Override
  public CategorySelectionNavigatorImpl get() {
    return newInstance();
  }

  public static CategorySelectionNavigatorImpl_Factory create() {
    // Returns the one shared factory rather than a new one, because a factory with no state can be
    // reused by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static CategorySelectionNavigatorImpl newInstance() {
    return new CategorySelectionNavigatorImpl();
  }

  // The holder class is initialised only when create() first reads INSTANCE, so the factory is
  // made lazily.
  public static final class InstanceHolder {
    public static final CategorySelectionNavigatorImpl_Factory INSTANCE = new CategorySelectionNavigatorImpl_Factory();
  }
}
