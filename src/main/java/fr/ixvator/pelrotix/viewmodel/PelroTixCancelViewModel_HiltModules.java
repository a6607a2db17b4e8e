/*
 * KeyModule adds the view model's fully qualified class name to a set in the activity-retained
 * component, and BindsModule maps that same name to the instance in the view-model component, so
 * both strings must stay identical or lookups by key will miss.
 */
package fr.ixvator.pelrotix.viewmodel;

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

/**
 * Groups the two modules Hilt needs to expose PelroTixCancelViewModel through its view model
 * factory.
 */
@OriginatingElement(
    topLevelClass = PelroTixCancelViewModel.class
)
public final class PelroTixCancelViewModel_HiltModules {
  private PelroTixCancelViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to the key set Hilt checks to decide which view model class names it
     * can build itself.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.pelrotix.viewmodel.PelroTixCancelViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to ViewModel under its class name, so a map lookup with that
     * key yields a PelroTixCancelViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.pelrotix.viewmodel.PelroTixCancelViewModel")
    public abstract ViewModel binds(PelroTixCancelViewModel vm);
  }
}
