/*
 * Declares a fragment-scoped subcomponent for BookingContactDialogFragment and puts its builder
 * into a map keyed by the fragment class. An Android injector can then look up the right factory
 * from the fragment's runtime class.
 */
package fr.ixvator.feature.adview.booking.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.adview.booking.contact.BookingContactDialogFragment;

@dagger.Module(
    subcomponents = BririVexActivityModule_ContributeBookingContactDialogFragmentInjector.BookingContactDialogFragmentSubcomponent.class
)
public abstract class BririVexActivityModule_ContributeBookingContactDialogFragmentInjector {
  private BririVexActivityModule_ContributeBookingContactDialogFragmentInjector() {
  }

  /**
   * Binds the subcomponent builder as the map value under the fragment's class key; Dagger rejects
   * two bindings with the same key in one map.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingContactDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingContactDialogFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so this subcomponent adds no module bindings of its own beyond the
   * fragment instance it is built with.
   */
  @FragmentScope
  @Subcomponent
  public interface BookingContactDialogFragmentSubcomponent extends AndroidInjector<BookingContactDialogFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<BookingContactDialogFragment> {
    }
  }
}
