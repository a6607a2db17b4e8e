/*
 * Adds Hilt wiring to the delete-ad cancel dialog, which has no fields to fill. Both onAttach
 * overloads create the context wrapper once and, on the first pass, resolve the fragment component
 * and cast it to DeleteGarvaFen, so the component is still built and its type checked. getContext
 * and the layout inflater expose wrappers bound to this fragment for context-based lookups.
 */
package fr.ixvator.features.deletead;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import components.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.deletead.DeleteGarvaFen;

import fr.ixvator.common.android.ui.fragments.BaseDialogFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_DeleteAdCancelDialogFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Created lazily by generatedComponent; volatile allows the unlocked read once it has been set.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards the component lookup in both onAttach overloads, so it runs at most once per instance.
   */
  public boolean injected = false;

  public final void initComponentManager() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without a host context the fragment is detached, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      // The fix flag is false until the first attach creates the wrapper, so a fragment with no
      // host context returns null.
      return null;
    }
    initComponentManager();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper per call keeps views inflated here linked to this fragment.
    return baseLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the same activity.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    // The flag is set before the lookup, so if the lookup or a cast throws, it is not tried again
    // on a later attach.
    if (!injected) {
      injected = true;
      DeleteGarvaFen marker = (DeleteGarvaFen) generatedComponent();
      DeleteAdCancelDialogFragment fragment = (DeleteAdCancelDialogFragment) this;
      // Nothing to inject; only the component lookup remains.
      marker.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    // Repeats the Activity overload's lookup without its activity check; the shared flag means
    // only the first overload to run does the lookup.
    if (!injected) {
      injected = true;
      DeleteGarvaFen marker = (DeleteGarvaFen) generatedComponent();
      DeleteAdCancelDialogFragment fragment = (DeleteAdCancelDialogFragment) this;
      // Nothing to inject; only the component lookup remains.
      marker.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only one manager is created, even if several threads reach this point together.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base default factory with Hilt's fragment factory so that view models for this
    // dialog go through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
