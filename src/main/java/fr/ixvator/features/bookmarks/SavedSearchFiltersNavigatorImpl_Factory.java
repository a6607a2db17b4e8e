/*
 * Supplies SavedSearchFiltersNavigatorImpl objects, which need no dependencies: create always
 * returns the same factory object, yet every get call builds a new navigator, so nothing is cached
 * between requests.
 */
package fr.ixvator.features.bookmarks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedSearchFiltersNavigatorImpl_Factory implements Factory<SavedSearchFiltersNavigatorImpl> {
  @Override
  public SavedSearchFiltersNavigatorImpl get() {
    return newInstance();
  }

  public static SavedSearchFiltersNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static entry point usable without a factory object; get delegates here.
  public static SavedSearchFiltersNavigatorImpl newInstance() {
    return new SavedSearchFiltersNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final SavedSearchFiltersNavigatorImpl_Factory INSTANCE = new SavedSearchFiltersNavigatorImpl_Factory();
  }
}
