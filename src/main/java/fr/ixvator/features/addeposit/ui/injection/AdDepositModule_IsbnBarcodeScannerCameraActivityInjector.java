/*
 * Wires member injection for IsbnBarcodeScannerCameraActivity by mapping the activity's class to
 * the factory of a dedicated subcomponent, which builds a child graph each time an activity is
 * injected.
 */
package fr.ixvator.features.addeposit.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.addeposit.ui.pages.isbn.barcodescanner.IsbnBarcodeScannerCameraActivity;
import fr.ixvator.features.addeposit.ui.pages.isbn.barcodescanner.injection.IsbnBarcodeScannerCameraModule;

@dagger.Module(
    subcomponents = AdDepositModule_IsbnBarcodeScannerCameraActivityInjector.IsbnBarcodeScannerCameraActivitySubcomponent.class
)
public abstract class AdDepositModule_IsbnBarcodeScannerCameraActivityInjector {
  /**
   * The key is the exact class and lookup uses the runtime class, so a subclass of this activity
   * would find no entry.
   */
  @Binds
  @IntoMap
  @ClassKey(IsbnBarcodeScannerCameraActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IsbnBarcodeScannerCameraActivitySubcomponent.Factory builder);

  /**
   * Bindings from IsbnTrackerModule and IsbnBarcodeScannerCameraModule exist only in this child
   * graph, and ActivityScope bindings are shared only within one activity's graph.
   */
  @Subcomponent(modules = {IsbnTrackerModule.class, IsbnBarcodeScannerCameraModule.class})
  @ActivityScope
  public interface IsbnBarcodeScannerCameraActivitySubcomponent extends
      AndroidInjector<IsbnBarcodeScannerCameraActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IsbnBarcodeScannerCameraActivity> { }
  }
}
