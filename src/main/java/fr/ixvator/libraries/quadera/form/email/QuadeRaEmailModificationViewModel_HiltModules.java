/*
 * Registers the email modification view model with Hilt's view model lookup through two map
 * entries keyed by its class. The entries live in different components, so both modules are needed
 * for the class to be found and built.
 */
package fr.ixvator.libraries.quadera.form.email;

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
    topLevelClass = QuadeRaEmailModificationViewModel.class
)
public final class QuadeRaEmailModificationViewModel_HiltModules {
  /**
   * Puts the view model into the ViewModel map inside the view-model component. A request keyed by
   * this class then yields an instance built there.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(QuadeRaEmailModificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuadeRaEmailModificationViewModel vm);
  }

  /**
   * Adds the class to the key set at the activity-retained level. The boolean value only marks the
   * key as present.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(QuadeRaEmailModificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
