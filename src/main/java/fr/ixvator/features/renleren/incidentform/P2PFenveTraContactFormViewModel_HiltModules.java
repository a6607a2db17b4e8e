/*
 * Registers P2PFenveTraContactFormViewModel with Hilt's view model lookup in two halves. A key
 * entry in the activity-retained component marks the class as injectable. A binding in the view
 * model component supplies the instance under the same class key.
 */
package fr.ixvator.features.renleren.incidentform;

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
    topLevelClass = P2PFenveTraContactFormViewModel.class
)
public final class P2PFenveTraContactFormViewModel_HiltModules {
  /**
   * The boolean value is only a marker, because the presence of the class key is what the lookup
   * checks.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(P2PFenveTraContactFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(P2PFenveTraContactFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(P2PFenveTraContactFormViewModel viewModel);
  }
}
