/*
 * Adds Hilt support to SponsoredSectionMapFragment: a lazily created component manager, a context
 * wrapper installed when the fragment attaches, and a once-only injection step. The fragment
 * attaches first; getContext then returns the wrapper, and inflaters cloned in onGetLayoutInflater
 * carry a wrapper of their own. One constructor leaves the content layout unset, and the other
 * passes a fixed layout resource to Fragment. Injection casts the component to MapAction and this
 * to SponsoredSectionMapFragment and assigns nothing.
 */
package fr.ixvator.features.pubmapcontent.ui;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider$Factory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.solretor.MapAction;

public abstract class Hilt_SponsoredSectionMapFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * Calls Fragment's no-argument constructor, which, unlike the other constructor, sets no
     * content layout id.
     */
    public Hilt_SponsoredSectionMapFragment() {}

    // The layout id is fixed; the parameter only selects this constructor.
    public Hilt_SponsoredSectionMapFragment(int contentLayoutId) {
        super(2131624288);
    }

    @Override
    public final Object generatedComponent() {
        // Fast path: once the manager exists, later calls read the volatile field and skip the
        // lock entirely.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Worked case: called before attach, super.getContext() is null and disableGetContextFix
        // is still false, so null is returned. After attach the base context is set, and the
        // wrapper is built and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // findActivity resolves the activity behind the saved wrapper. A mismatch means this
        // instance was kept and attached to another activity, and checkArgument then throws.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // Marked before the component is fetched, so if the cast below throws, later attaches
            // skip injection instead of retrying it.
            this.injected = true;
            MapAction mapAction = (MapAction) generatedComponent();
            SponsoredSectionMapFragment sponsoredSectionMapFragment = (SponsoredSectionMapFragment) this;
            mapAction.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Normally a no-op after super.onAttach has already run onAttach(Activity). It still
        // builds the wrapper and injects when the host is not an activity.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            MapAction mapAction = (MapAction) generatedComponent();
            SponsoredSectionMapFragment sponsoredSectionMapFragment = (SponsoredSectionMapFragment) this;
            mapAction.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
