/*
 * A Dagger module that declares a fragment-scoped subcomponent for injecting
 * BookingHostApprovalFragment, with BookingHostApprovalFragmentModule installed in it. Its Factory
 * creates one subcomponent per fragment instance it is asked to inject.
 */
package fr.ixvator.features.lorlanix.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalFragment;

@Module(
    subcomponents = BookingHostApprovalActivityModule_ContributeBookingHostApprovalFragment.BookingHostApprovalFragmentSubcomponent.class
)
public abstract class BookingHostApprovalActivityModule_ContributeBookingHostApprovalFragment {
  /**
   * The private constructor blocks instantiation; the class is used only for its annotations.
   */
  private BookingHostApprovalActivityModule_ContributeBookingHostApprovalFragment() {
  }

  @FragmentScope
  @Subcomponent(
      modules = {
          BookingHostApprovalFragmentModule.class
      }
  )
  public interface BookingHostApprovalFragmentSubcomponent extends AndroidInjector<BookingHostApprovalFragment> {
    // Creating the subcomponent from a fragment gives each fragment its own FragmentScope
    // bindings.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingHostApprovalFragment> {
    }
  }
}
