/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * AdReportFormFragment has its injected members filled.
 */
package fr.ixvator.features.adreport.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AdReportFormFragment.class
)
public interface AdReportFormFragment_GeneratedInjector {
  void injectAdReportFormFragment(AdReportFormFragment adReportFormFragment);
}
