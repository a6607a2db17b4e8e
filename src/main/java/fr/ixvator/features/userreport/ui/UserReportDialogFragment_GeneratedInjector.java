/*
 * Entry point in the fragment component that Hilt uses to inject a UserReportDialogFragment. Its
 * single method fills the fragment's injected members from that component's bindings.
 */
package fr.ixvator.features.userreport.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserReportDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserReportDialogFragment_GeneratedInjector {
  void injectUserReportDialogFragment(UserReportDialogFragment userReportDialogFragment);
}
