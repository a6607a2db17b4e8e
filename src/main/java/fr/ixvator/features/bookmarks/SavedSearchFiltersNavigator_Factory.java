/*
 * Supplies SavedSearchFiltersNavigator instances to the dependency graph. The navigator takes no
 * constructor arguments, so get simply delegates to newInstance, and create hands out one shared
 * factory.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SavedSearchFiltersNavigator_Factory implements Factory<SavedSearchFiltersNavigator> {
  @Override
  public SavedSearchFiltersNavigator get() {
    // This factory keeps no navigator, so two calls to get return two distinct instances.
    return newInstance();
  }

  public static SavedSearchFiltersNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SavedSearchFiltersNavigator newInstance() {
    return new SavedSearchFiltersNavigator();
  }

  // The holder class defers building the shared factory until create is first called, and JVM
  // class initialization makes that one-time creation thread-safe.
  private static final class InstanceHolder {
    private static final SavedSearchFiltersNavigator_Factory INSTANCE = new SavedSearchFiltersNavigator_Factory();
  }
}
