/*
 * Registers SynoZoFormViewModelOld with Hilt's view model lookup through two map entries keyed by
 * the class. KeyModule adds the class to the key set in the activity-retained component.
 * BindsModule maps the same key to the instance, typed as ViewModel, in the view model component.
 */
package fr.ixvator.features.synozo.ui.form;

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
    topLevelClass = SynoZoFormViewModelOld.class
)
public final class SynoZoFormViewModelOld_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * LazyClassKey keys the entry by class name, so the view model class is not loaded until its
     * entry is used.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SynoZoFormViewModelOld.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry goes into a map marked with the KeySet qualifier. Its key is the class, and
      // provide always returns true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SynoZoFormViewModelOld.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SynoZoFormViewModelOld vm);
  }
}
