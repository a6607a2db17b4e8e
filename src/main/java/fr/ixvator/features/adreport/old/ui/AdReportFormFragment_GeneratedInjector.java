/*
 * Entry point that Hilt installs in the fragment component so the component can fill
 * AdReportFormFragment's injected members when injectAdReportFormFragment is called.
 */
package fr.ixvator.features.adreport.old.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdReportFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdReportFormFragment_GeneratedInjector {
  void injectAdReportFormFragment(AdReportFormFragment adReportFormFragment);
}
