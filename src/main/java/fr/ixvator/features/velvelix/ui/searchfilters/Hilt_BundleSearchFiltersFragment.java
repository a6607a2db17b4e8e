/*
 * Hilt base class for the bundle search-filters fragment, which builds on
 * AbstractSearchFiltersFragment. When the fragment attaches, it ensures a FragmentContextWrapper
 * around the host context and then runs inject once. inject resolves the component lazily through
 * generatedComponent and assigns the subclass's fields. getContext and onGetLayoutInflater give
 * out wrapper contexts bound to this fragment, and the default view-model factory is wrapped with
 * Hilt's fragment factory. Unlike the other hooks, the Context overload of onAttach is left open
 * for subclasses.
 */
package fr.ixvator.features.velvelix.ui.searchfilters;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.profileinstaller.ProfileInstallerHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import bundlesearch.BundleSearchFiltersComponent;

import fr.ixvator.libraries.searchfilters.AbstractSearchFiltersFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.ApplicationComponent;
import app.di2.AppComponent;
import app.di2.FragmentComponent;

import adview.CategoryPickerContract;

import app.calendar2.SearchCalendarNavigation;

public abstract class Hilt_BundleSearchFiltersFragment extends AbstractSearchFiltersFragment implements GeneratedComponentManager {
    public FragmentContextWrapper fragmentComponentManager;
    public boolean disableGetContextFix;
    public boolean inject = false;
    public volatile FragmentComponentManager viewComponentManager;
    public final Object viewComponentManagerLock = new Object();

    public final void ensureComponentManager() {
        // Runs its body only while no wrapper exists, so the base context and the fix flag are
        // captured once, at the first call.
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper for this fragment, so inflated views resolve their
        // context through it.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory, androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Without a base context the wrapper is only handed out when the fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.fragmentComponentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.fragmentComponentManager;
        // An existing wrapper has to point at the same activity; otherwise checkState throws, so
        // one instance is never attached to two hosts.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    /**
     * The flag absorbs the second call that can come when both onAttach overloads run for one
     * attach.
     */
    public final void inject() {
        if (!this.inject) {
            this.inject = true;
            // The generated component is cast to BundleSearchFiltersComponent and then to
            // FragmentComponent, so it must implement both.
            BundleSearchFiltersComponent component = (BundleSearchFiltersComponent) generatedComponent();
            BundleSearchFiltersFragment fragment = (BundleSearchFiltersFragment) this;
            AppComponent appComponent = ((FragmentComponent) component).appComponent;
            // Every field here is constructed directly or obtained from
            // ApplicationComponent.provideDependency, not from providers. provideDependency is
            // called twice: once for dependency and once for the calendar navigation.
            fragment.profileInstallerHelper = new ProfileInstallerHelper(4);
            fragment.categoryPickerContract = new CategoryPickerContract(0);
            fragment.dependency = ApplicationComponent.provideDependency();
            fragment.searchCalendarNavigation = new SearchCalendarNavigation(ApplicationComponent.provideDependency());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile check avoids the lock after creation, and the inner
        // check keeps concurrent callers from building two managers.
        if (this.viewComponentManager == null) {
            synchronized (this.viewComponentManagerLock) {
                if (this.viewComponentManager == null) {
                    this.viewComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.viewComponentManager.generatedComponent();
    }
}
