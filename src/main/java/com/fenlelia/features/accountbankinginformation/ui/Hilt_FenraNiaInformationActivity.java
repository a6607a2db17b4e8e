/*
 * Wires FenraNiaInformationActivity into Hilt: each constructor registers a listener that calls
 * inject() once the context is available, and inject() fetches the activity component through a
 * lazily created ActivityComponentManager and hands the activity to its injector. onCreate
 * attaches the SavedStateHandleHolder, onDestroy clears it, and the default view-model factory is
 * wrapped so Hilt can supply view models.
 */
package com.fenlelia.features.accountbankinginformation.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FenraNiaInformationActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread reading it outside the lock sees a fully built manager once another
   * thread has assigned it.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so later calls to inject() do nothing.
   */
  public boolean injected = false;

  public Hilt_FenraNiaInformationActivity() {
    _initHiltInternal();
  }

  public Hilt_FenraNiaInformationActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new Hilt_FenraNiaInformationActivity.HiltOnContextAvailableListener());
  }

  @SuppressWarnings("TypeParameterUnusedInFormals")
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Not final, so a subclass can supply a different manager; componentManager() calls it at most
   * once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Created lazily with double-checked locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FenraNiaInformationActivity_GeneratedInjector) generatedComponent()).injectFenraNiaInformationActivity(UnsafeCasts.<FenraNiaInformationActivity>unsafeCast(this));
    }
  }

  /**
   * Runs only when the application itself holds a Hilt component; an invalid holder is given the
   * activity's default view-model creation extras.
   */
  public final void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null when initSavedStateHandleHolder skipped it, so clearing is guarded.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the parent factory so classes registered as Hilt view models are built from the
    // component, while others fall back to the parent.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  class HiltOnContextAvailableListener implements OnContextAvailableListener {
    HiltOnContextAvailableListener() {
    }

    @Override
    public void onContextAvailable(Context context) {
      inject();
    }
  }
}
