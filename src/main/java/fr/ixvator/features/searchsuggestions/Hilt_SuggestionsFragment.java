/*
 * Base for the search suggestions fragment that hooks it into Hilt. On attach it creates a context
 * wrapper once, resolves the fragment's component and sets rangeFormatter and pagerSettings on
 * SuggestionsFragment. Both onAttach overloads call initComponentManager and inject. The injected
 * flag keeps the fields from being set twice, since androidx's onAttach(Context) also invokes
 * onAttach(Activity) when hosted by an activity. The component is built lazily under a lock and
 * shared by every caller.
 */
package fr.ixvator.features.searchsuggestions;

import dagger.hilt.internal.GeneratedComponentManager;

import app.search4.SearchListener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.ApplicationComponent;
import app.di2.FragmentComponent;

import app.search.format.SearchRangeFormatter;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SuggestionsFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Reads super.getContext(), so it only yields a usable wrapper once the fragment is attached;
     * later calls leave the stored wrapper and flag unchanged.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the re-check inside the synchronized block guarantee one
        // FragmentComponentManager even when threads race here.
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
        // Returns null before the first attach because contextFixDisabled defaults to false; with
        // the fix disabled, a detached fragment keeps returning the wrapper from its last attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The casts fail with ClassCastException if this is not a SuggestionsFragment or the
            // component is not a FragmentComponent; a fresh formatter is made each time injection
            // runs.
            SearchListener searchListener = (SearchListener) generatedComponent();
            SuggestionsFragment suggestionsFragment = (SuggestionsFragment) this;
            ((FragmentComponent) searchListener).getClass();
            suggestionsFragment.rangeFormatter = new SearchRangeFormatter();
            suggestionsFragment.pagerSettings = ApplicationComponent.newPagerSettings();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper per call, separate from componentManager, gives inflated views a context
        // tied to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
        // Fails with IllegalStateException when the stored wrapper's activity differs from this
        // one, i.e. the instance was kept across hosts.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
