/*
 * Registers the rental contact-form view model with Hilt in two halves that share one key string.
 * BindsModule puts the instance into the view-model map of the view-model component. KeyModule
 * adds the same key to a key set in the activity-retained component.
 */
package fr.ixvator.features.contactform.rental;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ContactFormRentalViewModel.class
)
public final class ContactFormRentalViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key must equal the string that KeyModule.provide returns. If the two differ, the key
     * set and the map no longer describe the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.contactform.rental.ContactFormRentalViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContactFormRentalViewModel vm);
  }

  /**
   * This module lives in the activity-retained component, so the key is available there even
   * though the view model itself is bound in the narrower view-model component.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.contactform.rental.ContactFormRentalViewModel";
    }
  }
}
