/*
 * Registers ContactFormRealEstateTalviViaViewModel with Hilt's view model maps in two halves.
 * KeyModule adds the class as a key in the activity-retained key set, and BindsModule maps the
 * same class key to the concrete instance inside the view model component.
 */
package fr.ixvator.features.contactform.realestate.talvivia;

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
    topLevelClass = ContactFormRealEstateTalviViaViewModel.class
)
public final class ContactFormRealEstateTalviViaViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ContactFormRealEstateTalviViaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // For the key set only the map key matters; returning true adds the entry.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ContactFormRealEstateTalviViaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactFormRealEstateTalviViaViewModel viewModel);
  }
}
