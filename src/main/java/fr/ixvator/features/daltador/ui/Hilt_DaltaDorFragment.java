/*
 * Links a DaltaDorFragment dialog to its dependency-injection component. Attaching drives the
 * flow: either onAttach overload builds the context wrapper, then inject pulls the lazily created
 * component and fills the subclass's fields. The wrapper, the component manager and the injected
 * flag are set once per instance and shared by getContext, generatedComponent and
 * onGetLayoutInflater.
 */
package fr.ixvator.features.daltador.ui;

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

import di.DateConverter;

import serialization.ModelSerializer;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

import app.daltador.RenderContract;

import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;

public abstract class Hilt_DaltaDorFragment extends DialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check keeps the common path cheap, and the recheck
        // under the lock stops two threads that both saw null from building two managers.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) { // Ensures threadsafe creation of the Component
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the superclass context is null, and with disableGetContextFix at its
        // default of false this returns null rather than a wrapper; after detach it likewise stops
        // handing out the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Both onAttach overloads call this, and the flag turns every call after the first into a
        // no-op.
        if (!injected) {
            injected = true;
            // The casts require the component to implement RenderContract and FragmentComponent
            // and this object to be a DaltaDorFragment, or a ClassCastException is thrown.
            RenderContract injector = (RenderContract) generatedComponent();
            DaltaDorFragment fragment = (DaltaDorFragment) this;
            FragmentComponent component = (FragmentComponent) injector;
            fragment.modelSerializer = new ModelSerializer(20);
            fragment.surveyNavigator = new SurveyNavigator(21);
            fragment.dateConverter = new DateConverter(20);
            // Only serviceMarker is taken from the app component's provider; the other three
            // fields are constructed here.
            fragment.serviceMarker = (MessagingConversationNavigator) component.appComponent.serviceMarkerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to the same activity, so a fragment attached again to
        // another activity fails this check instead of keeping a context from the old one.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
