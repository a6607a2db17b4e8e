/*
 * Registers VelvaLioDialogViewModel with Hilt's ViewModel support through two modules. One adds
 * the class's full name to the key set in the activity-retained component. The other binds the
 * ViewModel into the map in the ViewModel component under the same name. Both use the same string,
 * and that is what lets a lookup find the map entry.
 */
package fr.ixvator.features.velvalio.ui.consentdialog;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = VelvaLioDialogViewModel.class
)
public final class VelvaLioDialogViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes this ViewModel's key to the set Hilt uses to decide which ViewModels it creates;
     * the string must stay identical to the StringKey below.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.velvalio.ui.consentdialog.VelvaLioDialogViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.velvalio.ui.consentdialog.VelvaLioDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VelvaLioDialogViewModel vm);
  }
}
