/*
 * Declares the Hilt entry point, installed in the fragment component, that exposes the
 * member-injection method for the older suggestions fragment.
 */
package fr.ixvator.features.searchsuggestions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuggestionsFragmentOld.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SuggestionsFragmentOld_GeneratedInjector {
  void injectSuggestionsFragmentOld(SuggestionsFragmentOld suggestionsFragmentOld);
}
