/*
 * Registers ContactFormRealEstateViewModel with Hilt's view model lookup in two parts.
 * BindsModule, installed in the view model component, maps the class key to the injected instance.
 * KeyModule, installed in the activity retained component, adds the same key to the set of known
 * view model keys.
 */
package fr.ixvator.features.contactform.realestate.sell;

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
    topLevelClass = ContactFormRealEstateViewModel.class
)
public final class ContactFormRealEstateViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ContactFormRealEstateViewModel.class)
    public abstract ViewModel binds(ContactFormRealEstateViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ContactFormRealEstateViewModel.class)
    public static boolean provide() {
      // The value only marks the key as present, and being true carries no further meaning.
      return true;
    }
  }
}
