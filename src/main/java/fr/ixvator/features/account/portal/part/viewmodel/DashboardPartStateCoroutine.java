/*
 * Turns the latest menu items, loading flag, banner state and profile into a dashboard screen
 * state. The result is Loading while the flag is set, and otherwise a Display wrapping a model
 * built from the other three values. combine stores the four inputs in a new instance's fields and
 * calls invokeSuspend on it directly, so the screen state is computed within that call rather than
 * after a suspension.
 */
package fr.ixvator.features.account.portal.part.viewmodel;

import fr.ixvator.features.account.portal.part.model.DashboardPartModel;

import functions.StateCombiner;

import java.io.Serializable;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui2.ComposeUtils;

public final class DashboardPartStateCoroutine extends SuspendLambda implements StateCombiner {

    /**
     * These four fields are set by combine before invokeSuspend runs, and invokeSuspend reads them
     * instead of taking arguments.
     */
    public List menuItems;

    public boolean isLoading;

    public DashboardPartModel.BannerScreenState bannerState;

    public DashboardPartModel.Profile profile;

    /**
     * Must run only after the fields are assigned; a failed result passed in is rethrown before
     * any state is built.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        List menuItems = this.menuItems;
        boolean isLoading = this.isLoading;
        DashboardPartModel.BannerScreenState bannerState = this.bannerState;
        DashboardPartModel.Profile profile = this.profile;
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUtils.throwIfFailure(obj);
        // Example: with isLoading true, Loading.INSTANCE is returned even when menu items, banner
        // and profile are all set.
        if (isLoading) {
            return DashboardPartScreenState.Loading.INSTANCE;
        }
        if (isLoading) {
            throw new NoWhenBranchMatchedException();
        }
        // The menu wraps the item list as given, and the model takes the profile, menu and banner
        // in that order.
        DashboardPartModel.Menu menu = new DashboardPartModel.Menu(menuItems);
        DashboardPartModel model = new DashboardPartModel(profile, menu, bannerState);
        return new DashboardPartScreenState.Display(model);
    }

    // Combines the latest menu items, loading flag, banner state and profile into a screen state.
    @Override
    public final Object combine(Object o, Object o1, Object o2, Object o3, Serializable serializable) {
        List list = (List) o;
        // The flag arrives boxed and is unboxed here, so it must not be null.
        boolean booleanValue = (Boolean) o1;
        DashboardPartModel.BannerScreenState bannerScreenState = (DashboardPartModel.BannerScreenState) o2;
        DashboardPartModel.Profile profile2 = (DashboardPartModel.Profile) o3;
        Continuation continuation = (Continuation) serializable;
        // Arity 5 covers the four combined values plus the continuation.
        DashboardPartStateCoroutine dashboardPartStateCoroutine = new DashboardPartStateCoroutine(5, continuation);
        dashboardPartStateCoroutine.menuItems = list;
        dashboardPartStateCoroutine.isLoading = booleanValue;
        dashboardPartStateCoroutine.bannerState = bannerScreenState;
        dashboardPartStateCoroutine.profile = profile2;
        // Calling invokeSuspend directly with Unit yields the screen state as this method's return
        // value.
        return dashboardPartStateCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    public DashboardPartStateCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
