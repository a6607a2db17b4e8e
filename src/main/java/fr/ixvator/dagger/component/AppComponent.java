/*
 * Root Dagger component, scoped @Singleton, that joins five modules into one graph of app-wide
 * objects. Its factory methods return child components for activities, fragments, dialogs, layouts
 * and delegates, and each of them reuses these bindings. The command processor child takes a
 * NetworkModule instance from the caller, and NetworkModule is not in this component's module
 * list. The resolveDependencies overloads fill the @Inject fields of classes outside those child
 * groups.
 */
package fr.ixvator.dagger.component;

import dagger.Component;

import fr.ixvator.LBCApplication;
import fr.ixvator.dagger.module.AppModule;
import fr.ixvator.dagger.module.BusinessServiceModule;
import fr.ixvator.dagger.module.DataModule;
import fr.ixvator.dagger.module.NetworkModule;
import fr.ixvator.dagger.module.TrackingModule;
import fr.ixvator.dagger.module.UtilsModule;
import fr.ixvator.manager.PasswordManager;
import fr.ixvator.ui.navigation.AbstractNavigationController;
import fr.ixvator.util.AppIndexingHelper;

import javax.inject.Singleton;

/**
 * Component that provide app dependencies.
 */
@Singleton
@Component(modules = {
    BusinessServiceModule.class,
    AppModule.class,
    DataModule.class,
    UtilsModule.class,
    TrackingModule.class })
public interface AppComponent {

  /**
   * Inner components
   */
  ActivityComponent activityComponent(); // The ActivityComponent is used to resolve dependencies inside activities.

  FragmentComponent fragmentcomponent();

  DialogComponent dialogComponent();

  LayoutComponent layoutComponent();

  DelegateComponent delegateComponent();

  CommandProcessorComponent getCommandProcessorComponent(NetworkModule networkModule);

  /**
   * These methods allow LBC classes to ask for dependencies.
   */
  void resolveDependencies(LBCApplication target);

  void resolveDependencies(PasswordManager target);

  void resolveDependencies(AbstractNavigationController target);

  void resolveDependencies(AppIndexingHelper target);
}
