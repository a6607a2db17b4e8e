/*
 * Entry point in the fragment component whose single method lets that component fill the injected
 * fields of an existing QuotasFragment.
 */
package fr.ixvator.features.obvenex.ui.pages.quotas;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuotasFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuotasFragment_GeneratedInjector {
  void injectQuotasFragment(QuotasFragment quotasFragment);
}
