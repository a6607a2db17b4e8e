/*
 * Entry point installed in the fragment component; the component implements
 * injectAdReportWizardFragment to fill the injected members of an AdReportWizardFragment instance.
 */
package fr.ixvator.features.adreport.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdReportWizardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdReportWizardFragment_GeneratedInjector {
  void injectAdReportWizardFragment(AdReportWizardFragment adReportWizardFragment);
}
