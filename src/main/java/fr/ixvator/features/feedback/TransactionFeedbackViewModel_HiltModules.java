/*
 * Registers TransactionFeedbackViewModel with Hilt's view model lookup through two modules that
 * share one key string. KeyModule, installed in ActivityRetainedComponent, adds the class name to
 * the set of known view model keys. BindsModule, installed in ViewModelComponent, maps the same
 * name to the view model bound as a ViewModel. Both strings must be equal for a lookup by key to
 * reach the binding.
 */
package fr.ixvator.features.feedback;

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
    topLevelClass = TransactionFeedbackViewModel.class
)
public final class TransactionFeedbackViewModel_HiltModules {
  private TransactionFeedbackViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This fully qualified class name must match the StringKey on binds, since the key set and
      // the map are joined on it.
      return "fr.ixvator.features.feedback.TransactionFeedbackViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.feedback.TransactionFeedbackViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionFeedbackViewModel vm);
  }
}
