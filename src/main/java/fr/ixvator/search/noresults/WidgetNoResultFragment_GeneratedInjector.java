/*
 * Declares the hook through which the fragment-level component fills the injected fields of a
 * WidgetNoResultFragment; the component implements injectWidgetNoResultFragment.
 */
package fr.ixvator.search.noresults;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WidgetNoResultFragment.class
)
public interface WidgetNoResultFragment_GeneratedInjector {
  void injectWidgetNoResultFragment(WidgetNoResultFragment widgetNoResultFragment);
}
