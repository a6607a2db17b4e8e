/*
 * Declares the Hilt entry point in the activity component through which a
 * CategorySelectionActivity instance gets its injected fields filled in.
 */
package fr.ixvator.features.obvenex.ui.pages.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategorySelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CategorySelectionActivity_GeneratedInjector {
  void injectCategorySelectionActivity(CategorySelectionActivity categorySelectionActivity);
}
