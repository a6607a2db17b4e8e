/*
 * Builds GalneMexNavHostController.Impl for Dagger from four dependencies: a KbisHandler, a
 * KbisPickerNavigator, an AreaCodeSelectorNavigator and a GalneMexCodeNavigator. Each is held as a
 * Provider. get resolves all four and passes them, in that order, to newInstance, which calls the
 * Impl constructor. create wraps four providers in a new factory. Impl is the type that
 * ControllerModule's factory takes as its lazy default.
 */
package fr.ixvator.features.galnemex.controller;

import com.fenlelia.libraries.kbishandler.KbisHandler;
import com.fenlelia.libraries.kbishandler.KbisPickerNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.galnemex.code.GalneMexCodeNavigator;
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalneMexNavHostController_Impl_Factory implements Factory<GalneMexNavHostController.Impl> {
  /**
   * Holding providers instead of instances means that building this factory creates no
   * dependencies; they are obtained only when get runs.
   */
  public final Provider<KbisHandler> kbisHandlerProvider;

  public final Provider<KbisPickerNavigator> kbisPickerNavigatorProvider;

  public final Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider;

  public final Provider<GalneMexCodeNavigator> galneMexCodeNavigatorProvider;

  public GalneMexNavHostController_Impl_Factory(
      Provider<KbisHandler> kbisHandlerProvider,
      Provider<KbisPickerNavigator> kbisPickerNavigatorProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider,
      Provider<GalneMexCodeNavigator> galneMexCodeNavigatorProvider) {
    this.kbisHandlerProvider = kbisHandlerProvider;
    this.kbisPickerNavigatorProvider = kbisPickerNavigatorProvider;
    this.areaCodeSelectorNavigatorProvider = areaCodeSelectorNavigatorProvider;
    this.galneMexCodeNavigatorProvider = galneMexCodeNavigatorProvider;
  }

  @Override
  public GalneMexNavHostController.Impl get() {
    // All four providers are resolved on every call, so each Impl gets whatever the providers
    // return at that time. The argument order matches newInstance's parameters: handler, picker
    // navigator, area code selector navigator, code navigator.
    return newInstance(kbisHandlerProvider.get(), kbisPickerNavigatorProvider.get(), areaCodeSelectorNavigatorProvider.get(), galneMexCodeNavigatorProvider.get());
  }

  /**
   * Stores the four providers in a new factory without calling any of them, so nothing is resolved
   * until get.
   */
  public static GalneMexNavHostController_Impl_Factory create(
      Provider<KbisHandler> kbisHandlerProvider,
      Provider<KbisPickerNavigator> kbisPickerNavigatorProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider,
      Provider<GalneMexCodeNavigator> galneMexCodeNavigatorProvider) {
    return new GalneMexNavHostController_Impl_Factory(kbisHandlerProvider, kbisPickerNavigatorProvider, areaCodeSelectorNavigatorProvider, galneMexCodeNavigatorProvider);
  }

  /**
   * Callers that already hold the four dependencies can use this static method to build an Impl
   * directly, without a factory or providers.
   */
  public static GalneMexNavHostController.Impl newInstance(KbisHandler kbisHandler,
      KbisPickerNavigator kbisPickerNavigator, AreaCodeSelectorNavigator areaCodeSelectorNavigator,
      GalneMexCodeNavigator galneMexCodeNavigator) {
    return new GalneMexNavHostController.Impl(kbisHandler, kbisPickerNavigator, areaCodeSelectorNavigator, galneMexCodeNavigator);
  }
}
