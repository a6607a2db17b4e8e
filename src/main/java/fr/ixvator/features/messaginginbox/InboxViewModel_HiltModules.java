/*
 * Registers InboxViewModel with Hilt's view model lookup through two nested modules: one marks the
 * class as a known key, and the other maps that key to the instance built in the view model
 * component.
 */
package fr.ixvator.features.messaginginbox;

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
    topLevelClass = InboxViewModel.class
)
public final class InboxViewModel_HiltModules {
  /**
   * Private so the outer class only serves as a holder for the two modules and is never
   * instantiated.
   */
  private InboxViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes the value true under InboxViewModel's class key to the key set in the
     * activity-retained component; only the key's presence matters, not the boolean.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InboxViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds InboxViewModel as a ViewModel into the map under the same class key, so a lookup by
     * that key in the view model component yields this view model; the method is abstract because
     * the binding is declared rather than written.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InboxViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InboxViewModel vm);
  }
}
