/*
 * Base for the payin redirection dialog fragment that hooks it into Hilt: on attach it wraps the
 * host context, builds the fragment's component lazily and fills four fields of
 * PayinRedirectionHandlerFragment. Both onAttach overloads run initComponentManager and then
 * inject. The injected flag makes the second run a no-op, because androidx's onAttach(Context)
 * itself calls onAttach(Activity) when an activity hosts the fragment. getContext and
 * onGetLayoutInflater hand out FragmentContextWrapper instances, so code using the fragment's
 * context sees a wrapper tied to this fragment rather than the raw host.
 */
package fr.ixvator.features.daltador.handler.redirection;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.mapping3.SurveyNavigator;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.vehicle3.VehicleEventMarker;

import fr.ixvator.features.ralrono.RalroNoProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

import commentreport.CommentReportNavigator;

import dates.DateConverter;

import walletnavigation.WalletNavigator;

public abstract class Hilt_PayinRedirectionHandlerFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Created on the first attach and never cleared, so a later attach is checked against the
     * activity this wrapper was built from.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Must run after attach, since it reads super.getContext(), which is null before then; the
     * null check keeps the first wrapper and flag for the fragment's lifetime.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets threads skip the lock once a manager
        // exists, and the second check under lock stops two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach contextFixDisabled is still false, so this returns null like a
        // plain Fragment; after a detach with the fix disabled it falls through and returns the
        // wrapper kept from attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the superclass default factory to Hilt, which returns the
        // factory that ViewModelProvider uses when none is passed explicitly.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException if the component or subclass type differs, and
            // the getClass() call below throws NullPointerException on a null component; every
            // injection builds new helper objects rather than fetching shared ones.
            VehicleEventMarker vehicleEventMarker = (VehicleEventMarker) generatedComponent();
            PayinRedirectionHandlerFragment payinRedirectionHandlerFragment = (PayinRedirectionHandlerFragment) this;
            ((FragmentComponent) vehicleEventMarker).getClass();
            payinRedirectionHandlerFragment.surveyNavigator = new SurveyNavigator(13);
            payinRedirectionHandlerFragment.createWalletContract = new RalroNoProvider(new WalletNavigator(16));
            payinRedirectionHandlerFragment.dateConverter = new DateConverter(2);
            payinRedirectionHandlerFragment.commentReportNavigator = new CommentReportNavigator(16);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Makes a new wrapper around this inflater on each call, separate from componentManager,
        // so views inflated through it get a context tied to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
        // Throws IllegalStateException when an existing wrapper belongs to another activity,
        // meaning the same instance was kept and attached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
