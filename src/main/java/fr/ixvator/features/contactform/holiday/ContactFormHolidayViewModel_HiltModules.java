/*
 * Registers ContactFormHolidayViewModel with Hilt's view model lookup. KeyModule marks the class
 * as a Hilt view model, and BindsModule maps the same class key to the instance Dagger builds.
 */
package fr.ixvator.features.contactform.holiday;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ContactFormHolidayViewModel.class
)
public final class ContactFormHolidayViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true carries no data. What signals membership is the presence of an entry under
     * this class key in the KeySet map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ContactFormHolidayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * This is a binding rather than a provider method, so Dagger reuses the view model's own
     * factory instead of a method body here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ContactFormHolidayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactFormHolidayViewModel vm);
  }
}
