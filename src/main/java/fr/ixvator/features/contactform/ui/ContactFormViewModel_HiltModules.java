/*
 * Registers ContactFormViewModel with Hilt through two Dagger modules that use the same class key.
 * BindsModule, installed in the ViewModelComponent, places the view model in Hilt's map of
 * ViewModel bindings. KeyModule, installed in the ActivityRetainedComponent, adds a true entry for
 * the class to Hilt's view model key set. The two keys must match for the view model to be found.
 */
package fr.ixvator.features.contactform.ui;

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
    topLevelClass = ContactFormViewModel.class
)
public final class ContactFormViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ContactFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactFormViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ContactFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
