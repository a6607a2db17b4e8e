/*
 * Hilt entry point installed in the fragment component; the component implements
 * injectWidgetListingShippableFragment, which fills the fragment's injected fields when called
 * with a fragment instance.
 */
package fr.ixvator.features.searchresultmainlisting.noresults;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WidgetListingShippableFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WidgetListingShippableFragment_GeneratedInjector {
  void injectWidgetListingShippableFragment(WidgetListingShippableFragment widgetListingShippableFragment);
}
