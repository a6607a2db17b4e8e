/*
 * Registers ConsentDialogViewModel with Hilt's view model lookup through two modules that share
 * the class key.
 */
package fr.ixvator.features.consentdialog.ui;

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
    topLevelClass = ConsentDialogViewModel.class
)
public final class ConsentDialogViewModel_HiltModules {
  /**
   * Marks the class as a Hilt view model by putting an entry with the value true, keyed by the
   * class, into the activity-retained KeySet map that Hilt checks before creating a view model.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ConsentDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Binds the concrete view model into the ViewModelComponent map under the same class key; Hilt
     * builds the instance from this entry, and the two entries are matched by that key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConsentDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConsentDialogViewModel vm);
  }
}
