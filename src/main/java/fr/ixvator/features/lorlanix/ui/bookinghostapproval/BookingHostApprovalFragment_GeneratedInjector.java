/*
 * Declares a Hilt entry point, installed in FragmentComponent, whose single method lets that
 * component fill the injected fields of a BookingHostApprovalFragment instance.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostapproval;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BookingHostApprovalFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookingHostApprovalFragment_GeneratedInjector {
  void injectBookingHostApprovalFragment(BookingHostApprovalFragment bookingHostApprovalFragment);
}
