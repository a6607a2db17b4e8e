/*
 * Barcode-scanner activity base that wires Dagger Hilt injection. The constructor registers an
 * injector to run once a context is available, componentManager lazily builds one
 * ActivityComponentManager used by generatedComponent and onCreate, and the default ViewModel
 * factory is wrapped by Hilt's activity factory. Between onCreate and onDestroy the saved-state
 * holder may carry the default creation extras, and onDestroy clears them.
 */
package app.deposit.isbn;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.delegate2.AdLoader2;

import fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner.IsbnBarcodeScannerCameraActivity;
import fr.ixvator.libraries.barcodescanner.BarcodeScannerBaseActivity;

import injection.ContextAvailableInjector;

public abstract class IsbnBarcodeScannerActivityBase extends BarcodeScannerBaseActivity implements GeneratedComponentManager {
    public AdLoader2 extrasHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public IsbnBarcodeScannerActivityBase() {
        // The cast requires every concrete subclass to be IsbnBarcodeScannerCameraActivity; any
        // other subclass fails with ClassCastException during construction.
        addOnContextAvailableListener(new ContextAvailableInjector((IsbnBarcodeScannerCameraActivity) this, 3));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, which is passed in as the
        // fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application implements GeneratedComponentManager;
        // otherwise extrasHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.extrasHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder's needsExtras check asks for them.
            if (this.extrasHolder.needsExtras()) {
                this.extrasHolder.target = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdLoader2 extras = this.extrasHolder;
        // Null when onCreate skipped the holder, so this check keeps onDestroy from throwing;
        // clearing target drops the reference to the extras.
        if (extras != null) {
            extras.target = null;
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under componentLock keeps two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }
}
