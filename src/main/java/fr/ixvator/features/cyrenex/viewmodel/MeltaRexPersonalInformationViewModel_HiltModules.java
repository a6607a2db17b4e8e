/*
 * Registers MeltaRexPersonalInformationViewModel with Hilt's view-model lookup through two modules
 * that must stay in step. BindsModule maps the class to a ViewModel in the view-model component.
 * KeyModule adds the same class key to the activity-retained key set, so the class is listed as
 * one Hilt can create.
 */
package fr.ixvator.features.cyrenex.viewmodel;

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
    topLevelClass = MeltaRexPersonalInformationViewModel.class
)
public final class MeltaRexPersonalInformationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MeltaRexPersonalInformationViewModel.class)
    public abstract ViewModel binds(MeltaRexPersonalInformationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MeltaRexPersonalInformationViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }
}
