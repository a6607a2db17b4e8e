/*
 * Registers InformationViewModel with Hilt's view-model lookup in two parts keyed by the same
 * class. KeyModule adds the class key to the key set in the activity-retained component.
 * BindsModule maps that key to the view-model instance in the view-model component.
 */
package fr.ixvator.features.tortenia.ui.information;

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
    topLevelClass = InformationViewModel.class
)
public final class InformationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is a constant true. The class-keyed entry is what places InformationViewModel in
     * the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InformationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel under the same key, so a lookup by this class
     * returns this instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InformationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InformationViewModel vm);
  }
}
