/*
 * Declares the Hilt entry point in the fragment component through which a CategoryComposeFragment
 * instance gets its injected fields filled in.
 */
package fr.ixvator.features.obvenex.ui.pages.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategoryComposeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CategoryComposeFragment_GeneratedInjector {
  void injectCategoryComposeFragment(CategoryComposeFragment categoryComposeFragment);
}
