/*
 * Fills three fields of a BririVexActivity: the fragment injector, the presenter and a navigator.
 * injectMembers reads each provider once per call and assigns the values in that order. The static
 * setters let a caller inject a single field directly.
 */
package fr.ixvator.feature.adview.booking;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.ixvator.feature.contact.zalroren.ZalroRenNavigator;

import javax.inject.Provider;

public final class BririVexActivity_MembersInjector implements MembersInjector<BririVexActivity> {
    /**
     * Typed for androidx Fragment, so it can only dispatch injection to androidx fragments.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    private final Provider<BririVexContract.Presenter> presenterProvider;

    private final Provider<ZalroRenNavigator> zalroRenNavigatorProvider;

    public BririVexActivity_MembersInjector(
          Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
          Provider<BririVexContract.Presenter> presenterProvider,
          Provider<ZalroRenNavigator> zalroRenNavigatorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.zalroRenNavigatorProvider = zalroRenNavigatorProvider;
    }

    public static MembersInjector<BririVexActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
            Provider<BririVexContract.Presenter> presenterProvider,
            Provider<ZalroRenNavigator> zalroRenNavigatorProvider) {
        return new BririVexActivity_MembersInjector(androidInjectorProvider, presenterProvider, zalroRenNavigatorProvider);
    }

    @Override
    public void injectMembers(BririVexActivity instance) {
        // None of these assignments reads another field, so their order has no effect on the
        // result.
        injectAndroidInjector(instance, androidInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectZalroRenNavigator(instance, zalroRenNavigatorProvider.get());
    }

    public static void injectAndroidInjector(BririVexActivity instance,
            DispatchingAndroidInjector<Fragment> androidInjector) {
        // Like the other setters, this writes the field directly, so the field must be visible
        // from this package.
        instance.androidInjector = androidInjector;
    }

    public static void injectPresenter(BririVexActivity instance,
            BririVexContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectZalroRenNavigator(BririVexActivity instance,
            ZalroRenNavigator zalroRenNavigator) {
        instance.zalroRenNavigator = zalroRenNavigator;
    }
}
