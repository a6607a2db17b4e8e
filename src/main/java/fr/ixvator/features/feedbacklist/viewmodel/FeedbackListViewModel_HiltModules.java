/*
 * Registers FeedbackListViewModel with Hilt's view model lookup through two map entries keyed by
 * the same class. KeyModule, in the activity-retained component, adds the class to the key set
 * with the value true. BindsModule, in the view model component, maps that key to the constructed
 * instance. Both entries must use the same class key for the lookup to match the key set with the
 * binding.
 */
package fr.ixvator.features.feedbacklist.viewmodel;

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
    topLevelClass = FeedbackListViewModel.class
)
public final class FeedbackListViewModel_HiltModules {
  @InstallIn({ActivityRetainedComponent.class})
  @Module
  public static final class KeyModule {
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(FeedbackListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn({ViewModelComponent.class})
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FeedbackListViewModel.class)
    public abstract ViewModel binds(FeedbackListViewModel vm);
  }
}
