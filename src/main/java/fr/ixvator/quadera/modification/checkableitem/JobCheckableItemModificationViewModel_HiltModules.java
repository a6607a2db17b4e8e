/*
 * Registers JobCheckableItemModificationViewModel with Hilt's view model lookup through two
 * modules. One adds the class key to a key set in the activity-retained component, and the other
 * binds the class into the view model map in the view model component.
 */
package fr.ixvator.quadera.modification.checkableitem;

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
    topLevelClass = JobCheckableItemModificationViewModel.class
)
public final class JobCheckableItemModificationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds this view model's class key to the key set; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(JobCheckableItemModificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the class key to the injected view model as a ViewModel, so a lookup by that class
     * yields an instance built through its factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(JobCheckableItemModificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(JobCheckableItemModificationViewModel vm);
  }
}
