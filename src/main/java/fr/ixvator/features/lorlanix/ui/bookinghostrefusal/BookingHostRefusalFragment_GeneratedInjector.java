/*
 * Declares a Hilt entry point, installed in FragmentComponent, whose single method lets that
 * component fill the injected fields of a BookingHostRefusalFragment instance.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BookingHostRefusalFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookingHostRefusalFragment_GeneratedInjector {
  void injectBookingHostRefusalFragment(BookingHostRefusalFragment bookingHostRefusalFragment);
}
