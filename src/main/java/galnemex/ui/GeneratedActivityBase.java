/*
 * Shared base for several Hilt-injected activities, where an int variant picks the concrete
 * activity and its injector. The constructor passes a content layout from contentLayoutId to
 * ActivityHolder and registers an injector as a context-available listener, so injection waits
 * until a context exists. componentManager lazily builds one ActivityComponentManager per instance
 * under componentLock, and generatedComponent, onCreate and the view-model factory all go through
 * it. onCreate stores a holder in adLoader and onDestroy clears its target, so the two share that
 * field across the activity's lifetime.
 */
package galnemex.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesActivity;
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionActivity;
import fr.ixvator.features.dallatra.DallaTraActivity;
import fr.ixvator.features.accountpassword.AccountPasswordActivity;
import fr.ixvator.features.galnemex.GalneMexActivity;
import fr.ixvator.features.braladex.BralaDexActivity;
import fr.ixvator.features.home.HomeActivity;
import fr.ixvator.features.beltanex.postauth.BeltaNexPostAuthLoadingActivity;
import fr.ixvator.features.beltanex.ui.BeltaNexAppAuthActivity;

import app.delegate2.AdLoader2;

import app.injection.ActivityInjector;

import app.connect.ConnectActivityInjector;

import app.password.PasswordActivityInjector;

import app.home.HomeActivityInjector;

import app.account.AccountActivityInjector;

import app.procreation.ProCreationActivityInjector;

import base.ActivityHolder;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GeneratedActivityBase extends ActivityHolder implements GeneratedComponentManager {
    /**
     * Holder returned by componentManager().getSavedStateHandleHolder(); it stays null when the
     * application is not a GeneratedComponentManager, which is why onDestroy checks it.
     */
    public AdLoader2 adLoader;
    /**
     * Volatile so the unlocked first check in componentManager sees a manager that another thread
     * has fully built.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    /**
     * Selects the injector and the content layout, and decides which activity subclass the
     * constructor's cast expects this to be.
     */
    public final int variant;
    /**
     * Monitor for creating cachedComponentManager; it is final, so every thread locks the same
     * object.
     */
    public final Object componentLock;
    public boolean injectionDone;

    public GeneratedActivityBase(int variant) {
        // contentLayoutId is a static helper because nothing may run before the super call;
        // variant 3, for example, gets its own layout id, while variant 7 gets 0.
        super(contentLayoutId(variant));
        this.variant = variant;
        this.componentLock = new Object();
        this.injectionDone = false;
        // The listener is registered here, before the activity has a context, so each injector
        // runs once the context becomes available rather than during construction.
        switch (variant) {
            case 1:
                // Each cast must match the real subclass: a HomeActivity constructed with variant
                // 1 fails here with a ClassCastException before any injection happens.
                addOnContextAvailableListener(new ActivityInjector((BralaDexActivity) this, 11));
                return;
            case 2:
                addOnContextAvailableListener(new ActivityInjector((DallaTraActivity) this, 26));
                return;
            case 3:
                addOnContextAvailableListener(new ConnectActivityInjector((BeltaNexPostAuthLoadingActivity) this, 11));
                return;
            case 4:
                addOnContextAvailableListener(new ConnectActivityInjector((BeltaNexAppAuthActivity) this, 13));
                return;
            case 5:
                addOnContextAvailableListener(new PasswordActivityInjector((AccountPasswordActivity) this, 11));
                return;
            case 6:
                addOnContextAvailableListener(new HomeActivityInjector((HomeActivity) this, 2));
                return;
            case 7:
                addOnContextAvailableListener(new AccountActivityInjector((ConnectedDevicesActivity) this, 2));
                return;
            case 8:
                addOnContextAvailableListener(new AccountActivityInjector((AccountCreationTypeSelectionActivity) this, 14));
                return;
            // Every variant not listed, including 0, is treated as GalneMexActivity.
            default:
                addOnContextAvailableListener(new ProCreationActivityInjector((GalneMexActivity) this, 14));
                return;
        }
    }

    // Variants 3 and 4 have a content layout; 0 sets none, like the no-argument super constructor.
    private static int contentLayoutId(int variant) {
        switch (variant) {
            case 3:
                return 2131624169;
            case 4:
                return 2131624168;
            default:
                return 0;
        }
    }

    /**
     * Double-checked locking: the first null test skips the lock on the common path, and the
     * second, under the lock, stops two threads from each building a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Every branch makes the same call, so the component always comes from the one cached
        // manager, whatever the variant.
        switch (this.variant) {
            case 0:
                return componentManager().generatedComponent();
            case 1:
                return componentManager().generatedComponent();
            case 2:
                return componentManager().generatedComponent();
            case 3:
                return componentManager().generatedComponent();
            case 4:
                return componentManager().generatedComponent();
            case 5:
                return componentManager().generatedComponent();
            case 6:
                return componentManager().generatedComponent();
            case 7:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with DefaultViewModelFactories.getActivityFactory for this
        // activity; as in generatedComponent, every variant takes the same path.
        switch (this.variant) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (this.variant) {
            case 0:
                // super.onCreate runs first, so the activity is created before the holder is
                // fetched and the creation extras are read.
                super.onCreate(bundle);
                // Short-circuit order matters: adLoader is assigned only when the application is a
                // GeneratedComponentManager, and target is set to the default creation extras only
                // when isInvalid() reports true on the fetched holder.
                if ((getApplication() instanceof GeneratedComponentManager) && (this.adLoader = componentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.adLoader.target = getDefaultViewModelCreationExtras();
                }
                break;
            case 1:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.adLoader = componentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.adLoader.target = getDefaultViewModelCreationExtras();
                }
                break;
            case 2:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.adLoader = componentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.adLoader.target = getDefaultViewModelCreationExtras();
                }
                break;
            case 3:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.adLoader = componentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.adLoader.target = getDefaultViewModelCreationExtras();
                }
                break;
            case 4:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.adLoader = componentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.adLoader.target = getDefaultViewModelCreationExtras();
                }
                break;
            case 5:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.adLoader = componentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.adLoader.target = getDefaultViewModelCreationExtras();
                }
                break;
            case 6:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.adLoader = componentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.adLoader.target = getDefaultViewModelCreationExtras();
                }
                break;
            case 7:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.adLoader = componentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.adLoader.target = getDefaultViewModelCreationExtras();
                }
                break;
            default:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.adLoader = componentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.adLoader.target = getDefaultViewModelCreationExtras();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Clears the holder's target after super.onDestroy, so the extras set in onCreate are not
        // kept past this activity; the null check covers the case where onCreate never assigned
        // adLoader.
        super.onDestroy();
        AdLoader2 adLoader = this.adLoader;
        if (adLoader != null) {
            adLoader.target = null;
        }
    }
}
