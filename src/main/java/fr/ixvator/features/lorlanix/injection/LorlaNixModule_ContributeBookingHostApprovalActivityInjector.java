/*
 * A Dagger module that declares an activity-scoped subcomponent for injecting
 * BookingHostApprovalActivity, with BookingHostApprovalActivityModule installed in it. Its Factory
 * builds one subcomponent per activity instance.
 */
package fr.ixvator.features.lorlanix.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalActivity;

@Module(
    subcomponents = LorlaNixModule_ContributeBookingHostApprovalActivityInjector.BookingHostApprovalActivitySubcomponent.class
)
public abstract class LorlaNixModule_ContributeBookingHostApprovalActivityInjector {
  /**
   * Never instantiated; only the module and subcomponent annotations matter.
   */
  private LorlaNixModule_ContributeBookingHostApprovalActivityInjector() {
  }

  @ActivityScope
  @Subcomponent(
      modules = {
          BookingHostApprovalActivityModule.class
      }
  )
  public interface BookingHostApprovalActivitySubcomponent extends AndroidInjector<BookingHostApprovalActivity> {
    // Each activity passed to this factory gets its own subcomponent and ActivityScope bindings.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingHostApprovalActivity> {
    }
  }
}
