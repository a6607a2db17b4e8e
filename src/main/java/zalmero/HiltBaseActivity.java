/*
 * A shared Hilt base activity where an int given by each subclass constructor selects one of
 * twenty-one activity types named in its casts, and with it which injector listener the
 * constructor registers. The constructor casts this to the chosen type, so the variant must match
 * the real subclass or construction throws ClassCastException. Every variant then uses one lazily
 * created componentManager, guarded by lock and published through a volatile field. That manager
 * backs generatedComponent, the view model factory and the creation-extras holder. onCreate takes
 * the holder and seeds its extras after super.onCreate, and onDestroy clears those extras after
 * super.onDestroy.
 */
package zalmero;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import app.obmeno.ActivityInjector;
import savedstate.CreationExtrasHolder;
import injection.ContextAvailableInjector;
import activity.injection.ContextListenerInjector;
import base.ActivityHolder;

import fr.ixvator.features.jallemex.JalleMexActivity;
import fr.ixvator.features.adoptions.ui.options.AdOptionsActivity;
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalActivity;
import fr.ixvator.features.jobapplication.JobApplicationActivity;
import fr.ixvator.features.p2pcancellationreason.CancellationReasonsNextFlowActivity;
import fr.ixvator.features.drasanix.presentation.DrasaNixActivity;
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.DradeRixOpenReturnIncidentActivity;
import fr.ixvator.features.pelrotix.ui.listing.P2PMyTransactionsListingActivity;
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormActivity;
import fr.ixvator.features.pickupdropoffpointdetailsmap.PickupPointsMapActivity;
import fr.ixvator.features.pickupdropoffpointdetailsmap.SearchAddressActivity;
import fr.ixvator.features.pickupdropoffpointdetailsmap.activities.personalinformation.PersonalInformationActivity;
import fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.ShowPickupPointsMapActivity;
import fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.ShowPickupPointsMapFromMessagingActivity;
import fr.ixvator.features.search.SearchActivity;
import fr.ixvator.features.searchfunnels.ui.ValroRixActivity;
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryActivity;
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityBuyerActivity;
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexActivity;
import fr.ixvator.features.vehiclewarranty.ui.selection.SelectWarrantyActivity;
import fr.ixvator.features.vehiclewarranty.ui.subscription.form.WarrantySubscriptionFormActivity;

/**
 * Implements GeneratedComponentManager by forwarding generatedComponent to componentManager. Code
 * that reaches this activity through that interface gets whatever the shared manager returns,
 * whichever variant the subclass chose.
 */
public abstract class HiltBaseActivity extends ActivityHolder implements GeneratedComponentManager {
    /**
     * Written once per activity, inside the lock, by whichever getComponentManager path runs
     * first. Because the field is volatile, a thread doing the unlocked first null check of the
     * double-checked pattern sees a fully built manager, never a partly constructed one.
     */
    public volatile dagger.hilt.android.internal.managers.b componentManager;
    /**
     * Serves only as the monitor for creating componentManager. Each instance builds its own, so
     * two different activities never wait on each other's lock.
     */
    public final Object lock;
    public boolean injected;
    /**
     * Set in onCreate only when the application is a GeneratedComponentManager, so it stays null
     * otherwise, and onDestroy checks for that null.
     */
    public CreationExtrasHolder creationExtrasHolder;
    // Selects which concrete activity this shared base class is serving.
    public final int variant;


    /**
     * Variants 1 to 20 each pick a specific cast and injector. Variant 0 and any other value,
     * negative or above 20, fall to default, which treats this as PickupPointsMapActivity. For
     * example, a subclass passing 11 must really be a SearchActivity, or the cast in case 11
     * throws ClassCastException before construction finishes.
     */
    public HiltBaseActivity(int variant) {
        super();
        // Assigned before the switch reads it. Because it is final, every later switch in this
        // class takes the same branch for the life of the object.
        this.variant = variant;
        // Assigned in the constructor, before any method can reach the synchronized blocks, so
        // those blocks never lock on null.
        this.lock = new Object();
        this.injected = false;

        // Registers exactly one listener per instance. The break in each case stops fall-through,
        // so a variant never adds a second injector.
        switch (this.variant) {
            // Cases 1 to 9 all use ActivityInjector and differ only in the cast target and the int
            // passed along.
            case 1: {
                // The int is handed to the injector unchanged, and this class never reads it back.
                this.addOnContextAvailableListener(new ActivityInjector((SearchAddressActivity) this, 9));
                break;
            }
            case 2: {
                this.addOnContextAvailableListener(new ActivityInjector((DaltaDorSummaryActivity) this, 10));
                break;
            }
            case 3: {
                this.addOnContextAvailableListener(new ActivityInjector((PersonalInformationActivity) this, 12));
                break;
            }
            case 4: {
                this.addOnContextAvailableListener(new ActivityInjector((ShowPickupPointsMapActivity) this, 17));
                break;
            }
            case 5: {
                this.addOnContextAvailableListener(new ActivityInjector((ShowPickupPointsMapFromMessagingActivity) this, 18));
                break;
            }
            case 6: {
                this.addOnContextAvailableListener(new ActivityInjector((VehicleAvailabilityBuyerActivity) this, 19));
                break;
            }
            case 7: {
                this.addOnContextAvailableListener(new ActivityInjector((SelectWarrantyActivity) this, 21));
                break;
            }
            case 8: {
                this.addOnContextAvailableListener(new ActivityInjector((WarrantySubscriptionFormActivity) this, 25));
                break;
            }
            case 9: {
                // Last ActivityInjector case with its own label; the default branch below also
                // uses ActivityInjector.
                this.addOnContextAvailableListener(new ActivityInjector((DradeRixOpenReturnIncidentActivity) this, 26));
                break;
            }
            // Cases 10 to 14 switch to ContextAvailableInjector, with the same shape of activity
            // plus int.
            case 10: {
                this.addOnContextAvailableListener(new ContextAvailableInjector((P2PMyTransactionsListingActivity) this, 5));
                break;
            }
            case 11: {
                // The same int can appear with different injector classes, for example 7 here and
                // in case 16, so a value only means something together with its injector class.
                this.addOnContextAvailableListener(new ContextAvailableInjector((SearchActivity) this, 7));
                break;
            }
            case 12: {
                this.addOnContextAvailableListener(new ContextAvailableInjector((QualadexActivity) this, 8));
                break;
            }
            case 13: {
                this.addOnContextAvailableListener(new ContextAvailableInjector((BookingHostApprovalActivity) this, 15));
                break;
            }
            case 14: {
                this.addOnContextAvailableListener(new ContextAvailableInjector((AdOptionsActivity) this, 27));
                break;
            }
            // Cases 15 to 20 use ContextListenerInjector. Here 15 reappears as the argument in
            // case 20, which shows again that the case label and the int argument are independent
            // numbers.
            case 15: {
                this.addOnContextAvailableListener(new ContextListenerInjector((JalleMexActivity) this, 4));
                break;
            }
            case 16: {
                this.addOnContextAvailableListener(new ContextListenerInjector((LorraRioFormActivity) this, 7));
                break;
            }
            case 17: {
                this.addOnContextAvailableListener(new ContextListenerInjector((ValroRixActivity) this, 9));
                break;
            }
            case 18: {
                this.addOnContextAvailableListener(new ContextListenerInjector((JobApplicationActivity) this, 11));
                break;
            }
            case 19: {
                this.addOnContextAvailableListener(new ContextListenerInjector((CancellationReasonsNextFlowActivity) this, 13));
                break;
            }
            case 20: {
                this.addOnContextAvailableListener(new ContextListenerInjector((DrasaNixActivity) this, 15));
                break;
            }
            // Also reached by variant 0, which has no case in this switch although the other
            // methods list it. Its later behaviour still matches theirs because their case 0 and
            // default bodies are the same.
            default: {
                this.addOnContextAvailableListener(new ActivityInjector((PickupPointsMapActivity) this, 8));
            }
        }
    }

    /**
     * Returns the single manager for this activity and creates it on first use. All paths read and
     * write the same field under the same lock, so which path runs first does not change what
     * later calls get.
     */
    public final dagger.hilt.android.internal.managers.b getComponentManager() {
        // Only variants 3 to 19 have cases. Every other value, including 0, 1, 2 and 20, drops out
        // of the switch to the inline code below.
        switch (this.variant) {

            case 3: {
                return getComponentManager3();
            }

            case 4: {
                return getComponentManager4();
            }

            case 5: {
                return getComponentManager5();
            }

            case 6: {
                return getComponentManager6();
            }
            case 7: {
                return getComponentManager7();
            }
            case 8: {
                return getComponentManager8();
            }
            case 9: {
                return getComponentManager9();
            }
            case 10: {
                return getComponentManager10();
            }
            case 11: {
                return getComponentManager11();
            }
            case 12: {
                return getComponentManager12();
            }
            case 13: {
                return getComponentManager13();
            }
            case 14: {
                return getComponentManager14();
            }
            case 15: {
                return getComponentManager15();
            }
            case 16: {
                return getComponentManager16();
            }
            case 17: {
                return getComponentManager17();
            }
            case 18: {
                return getComponentManager18();
            }
            case 19: {
                return getComponentManager19();
            }
        }
        // First check without the lock: once the manager exists, every call returns here without
        // synchronizing.
        if (componentManager == null) {
            // Only one thread at a time enters. The second null check stops a thread that waited
            // on the lock from building a second manager after another thread already built one.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        // Reads the field again rather than a local, so a manager stored by another thread in the
        // meantime is the one returned.
        return componentManager;


    }

    /**
     * Every branch, including the fallback after the switch, makes the same call, so the variant
     * has no effect on the result. The first call also creates componentManager if onCreate has
     * not already done so.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0: {
                return getComponentManager().generatedComponent();
            }
            case 1: {
                return getComponentManager().generatedComponent();
            }
            case 2: {
                return getComponentManager().generatedComponent();
            }
            case 3: {
                return getComponentManager().generatedComponent();
            }
            case 4: {
                return getComponentManager().generatedComponent();
            }

            case 5: {
                return getComponentManager().generatedComponent();
            }

            case 6: {
                return getComponentManager().generatedComponent();
            }
            case 7: {
                return getComponentManager().generatedComponent();
            }
            case 8: {
                return getComponentManager().generatedComponent();
            }
            case 9: {
                return getComponentManager().generatedComponent();
            }
            case 10: {
                return getComponentManager().generatedComponent();
            }
            case 11: {
                return getComponentManager().generatedComponent();
            }
            case 12: {
                return getComponentManager().generatedComponent();
            }
            case 13: {
                return getComponentManager().generatedComponent();
            }
            case 14: {
                return getComponentManager().generatedComponent();
            }
            case 15: {
                return getComponentManager().generatedComponent();
            }
            case 16: {
                return getComponentManager().generatedComponent();
            }
            case 17: {
                return getComponentManager().generatedComponent();
            }
            case 18: {
                return getComponentManager().generatedComponent();
            }
            case 19: {
                return getComponentManager().generatedComponent();
            }
        }
        // Reached by variant 20 and by any value outside 0 to 19. Java also requires a return
        // here, because the switch has no default.
        return getComponentManager().generatedComponent();
    }

    /**
     * Passes this activity and the superclass's default factory to Hilt's getActivityFactory, with
     * the superclass factory given as the delegate. The superclass factory is fetched on every
     * call. All branches use the same expression, so every variant gets identical behaviour.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0: {
                // super calls the superclass's implementation, not this override, so there is no
                // recursion.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 1: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 2: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 3: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 4: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 5: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 6: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 7: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 8: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 9: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 10: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 11: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 12: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 13: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 14: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 15: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 16: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 17: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 18: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 19: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }
        // Covers variant 20 and out-of-range values, with the same result as every case above.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (this.variant) {
            case 0: {
                // The superclass's onCreate finishes before any holder work, so the default
                // creation extras below are read from an activity whose own creation has already
                // run.
                super.onCreate(bundle);
                // The holder is taken only when the application is a GeneratedComponentManager;
                // otherwise creationExtrasHolder stays null for the life of the activity.
                var app = this.getApplication();
                // instanceof is false for null, so if getApplication returned null the holder step
                // would be skipped without an exception.
                if ((app instanceof GeneratedComponentManager)) {
                    // Calls getComponentManager, which creates the shared manager here if nothing
                    // earlier did. The holder returned by b() is kept on this activity for
                    // onDestroy.
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    // Extras are written only when empty, so a holder that already carries extras
                    // keeps them and is not overwritten with this activity's defaults.
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            // Every case from 1 to 19, and the default, repeats the body of case 0 exactly. A
            // change to one branch must be copied to all twenty-one to keep the variants
            // consistent.
            case 1: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            case 2: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            case 3: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            case 4: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            case 5: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }

            case 6: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            case 7: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            case 8: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            case 9: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            case 10: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            case 11: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            case 12: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            case 13: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            case 14: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            case 15: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            case 16: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            case 17: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            case 18: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            case 19: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
                break;
            }
            // Runs for variant 20 and any value outside 0 to 19. It needs no break because it is
            // the last label.
            default: {
                super.onCreate(bundle);
                var app = this.getApplication();
                if ((app instanceof GeneratedComponentManager)) {
                    CreationExtrasHolder holder = this.getComponentManager().b();
                    this.creationExtrasHolder = holder;
                    if (holder.isExtrasEmpty()) {
                        this.creationExtrasHolder.extras = this.getDefaultViewModelCreationExtras();
                    }
                }
            }
        }
    }

    /**
     * Final, so subclasses cannot skip this cleanup. After the superclass's onDestroy, the
     * holder's extras are set to null, dropping the reference the holder kept. The
     * creationExtrasHolder field itself still points at the holder.
     */
    @Override
    public final void onDestroy() {
        switch (this.variant) {
            // The order is the same in every branch: the superclass tears down first, then the
            // extras are cleared.
            case 0: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            case 1: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            case 2: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            case 3: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            case 4: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            case 5: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            case 6: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            case 7: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            case 8: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            case 9: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            case 10: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            case 11: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            case 12: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            case 13: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            case 14: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            case 15: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            case 16: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            case 17: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            case 18: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            case 19: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
                break;
            }
            // Variant 20 and out-of-range values get the same cleanup as the numbered cases.
            default: {
                super.onDestroy();
                CreationExtrasHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                }
            }
        }
    }

    /**
     * Same double-checked creation as the inline code in getComponentManager, on the same field
     * and lock. It is called only from case 3, and whichever path runs first creates the one
     * manager that every other path then returns.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager3() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return componentManager;
    }


    /**
     * Variant 4's copy, with identical logic. Any change to how the manager is built must also be
     * made in the other helpers and in the inline fallback, or variants would diverge.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager4() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return componentManager;
    }


    /**
     * Variant 5's copy. Like every helper, it relies on componentManager being volatile for its
     * unlocked first check.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager5() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Variant 6's copy. Once any path has stored the manager, this helper only reads the field.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager6() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return componentManager;
    }


    private dagger.hilt.android.internal.managers.b getComponentManager7() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Variant 8's copy. The inner null check inside synchronized keeps a second manager from being
     * built when two threads race past the outer check.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager8() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return componentManager;
    }


    private dagger.hilt.android.internal.managers.b getComponentManager9() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Variant 10's copy, used by the first ContextAvailableInjector variant. The injector choice
     * made in the constructor does not affect how the manager is created.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager10() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return componentManager;
    }


    private dagger.hilt.android.internal.managers.b getComponentManager11() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return componentManager;
    }

    private dagger.hilt.android.internal.managers.b getComponentManager12() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return componentManager;
    }

    private dagger.hilt.android.internal.managers.b getComponentManager13() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return componentManager;
    }

    private dagger.hilt.android.internal.managers.b getComponentManager14() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Variant 15's copy, used by the first ContextListenerInjector variant. It builds the manager
     * the same way as the ActivityInjector variants.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager15() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return componentManager;
    }

    private dagger.hilt.android.internal.managers.b getComponentManager16() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return componentManager;
    }

    private dagger.hilt.android.internal.managers.b getComponentManager17() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return componentManager;
    }

    private dagger.hilt.android.internal.managers.b getComponentManager18() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return componentManager;
    }


    /**
     * Last helper, for variant 19. Variant 20 has no helper and uses the inline code after the
     * switch in getComponentManager.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager19() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return componentManager;
    }

}
