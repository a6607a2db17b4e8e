/*
 * Registers ContactFormRentalViewModel with Hilt in two parts. A key entry in the
 * activity-retained component marks the class as Hilt-injectable, and a binding in the view model
 * component maps the same class key to the instance its factory builds.
 */
package fr.ixvator.features.contactform.realestate.rental;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ContactFormRentalViewModel.class
)
public final class ContactFormRentalViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ContactFormRentalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true, since only the presence of the key in the set matters, not its value.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The binding maps the class key to the very object Dagger builds for
     * ContactFormRentalViewModel, with no wrapper. LazyClassKey stores the key by class name, so
     * the class is loaded only when the key is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ContactFormRentalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactFormRentalViewModel vm);
  }
}
