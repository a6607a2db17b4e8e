/*
 * Registers QuadeRaEmailModificationViewModelOld under its own class key in two Hilt maps: the
 * view model component map yields the instance, and the activity retained key set marks the class
 * as a Hilt view model.
 */
package fr.ixvator.quadera.form.email;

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

/**
 * Holds the two modules Hilt needs to expose QuadeRaEmailModificationViewModelOld
 * through its ViewModel factory.
 */
@OriginatingElement(
    topLevelClass = QuadeRaEmailModificationViewModelOld.class
)
public final class QuadeRaEmailModificationViewModelOld_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Upcasts the constructor injected instance to ViewModel and installs it in
     * ViewModelComponent, so each view model scope builds its own.
     */
    @Binds
    @IntoMap
    @LazyClassKey(QuadeRaEmailModificationViewModelOld.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        QuadeRaEmailModificationViewModelOld quadeRaEmailModificationViewModelOld);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(QuadeRaEmailModificationViewModelOld.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence in the key set; the class key carries the meaning.
      return true;
    }
  }
}
