/*
 * Gives a group of activities one abstract base that wires them into Dagger Hilt. An int variant,
 * fixed at construction, decides which concrete activity class the instance must be. The
 * constructor casts this to that class and registers one context-available listener built from it,
 * while every other override here behaves the same for every variant. getComponentManager lazily
 * creates one manager object per instance under double-checked locking, and generatedComponent and
 * onCreate both go through it. onCreate may store a holder from that manager and fill its extras,
 * and onDestroy clears those extras again, so the two lifecycle calls work as a pair.
 */
package app.alritor;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenlelia.features.welrera.ui.WelreRaActivity;
import com.fenlelia.features.dorsavex.ui.DorsaVexActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import fr.ixvator.features.velvelix.ui.VelveLixActivity;
import fr.ixvator.features.bundlediscountsettings.ui.ObmeNoSettingsActivity;
import fr.ixvator.features.contactcenterconsent.ContactCenterConsentActivity;
import fr.ixvator.features.dashboardads.ui.DashboardAdsComposeActivity;
import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsActivity;
import fr.ixvator.features.obvenex.ui.ObveNexActivity;
import fr.ixvator.features.obvenex.ui.pages.category.CategorySelectionActivity;
import fr.ixvator.features.f2fnegotiation.ui.offer.F2FNegotiationOfferActivity;
import fr.ixvator.features.feedbacklist.ui.FeedbackListActivity;
import fr.ixvator.features.finance.FinanceActivity;
import fr.ixvator.features.locationmap.ui.MapActivity;
import fr.ixvator.features.notificationcenter.NotificationCenterActivity;
import fr.ixvator.features.p2pavailabilityconfirmation.OblaRexActivity;
import fr.ixvator.features.dalbevia.ui.homedelivery.HomeDeliveryCarrierPickerActivity;
import fr.ixvator.features.dalbevia.ui.payment.DalbeViaMethodActivity;
import fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeActivity;
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationActivity;
import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity;
import fr.ixvator.features.pickupdropoffpointdetailsmap.RenbeLioPointMapActivity;
import fr.ixvator.features.tortenia.ui.TorteNiaActivity;
import fr.ixvator.features.survey.ui.SurveyActivity;
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationActivity;
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationActivity;
import fr.ixvator.features.ralrono.ui.form.WalletFormActivity;
import fr.ixvator.features.ralrono.ui.iban.WalletIbanActivity;
import fr.ixvator.quadera.space.QuadeRaSpaceActivity;
import fr.ixvator.kyc.ui.auto.AutoKycFormComposeActivity;
import fr.ixvator.libraries.adviewshared.media.activities.AdMediaActivity;

import app.injection.ActivityInjector;
import app.delegate2.AdLoader2;

import base.ActivityHolder;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Implements GeneratedComponentManager itself, so code that holds the activity as that interface
 * can call generatedComponent on it. The answer always comes from the componentManager field,
 * whatever subclass or variant the instance has.
 */
public abstract class BaseComponentActivity extends ActivityHolder implements GeneratedComponentManager {
    /**
     * Set in onCreate only when the application is a GeneratedComponentManager, so it stays null
     * otherwise; onDestroy checks for that.
     */
    public AdLoader2 creationExtrasHolder;

    /* Selects which concrete activity this shared base serves. */
    public final int variant;
    /**
     * Created at most once per instance by the double-checked blocks below and then reused by
     * every caller. volatile makes the write visible across threads, so a thread that reads a
     * non-null value in the first, unlocked check also sees the manager's completed construction;
     * without it the outer check could hand back an object whose fields are not yet visible.
     */
    public volatile dagger.hilt.android.internal.managers.b componentManager;
    /**
     * Monitor used only to guard creation of componentManager. It is final and per instance, so
     * two activities never block each other, while two threads on one activity agree on which of
     * them builds the manager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Stores the variant before anything else and then registers exactly one listener chosen by
     * it. Each case casts this to a concrete activity class, so a subclass must pass the number
     * that matches its own class. Example: a subclass passing 5 must be a
     * NotificationCenterActivity, and it gets an ActivityInjector holding the activity and 12.
     * Registering through addOnContextAvailableListener means the injector is not run in the
     * constructor but later, once the activity has a context.
     */
    public BaseComponentActivity(int i) {
        this.variant = i;
        // Only the injector class and its second argument change between cases. Cases 1 to 13 and
        // the default use the ActivityInjector imported from app.injection, and cases 14 to 25 use
        // app.injection2.ActivityInjector; the second argument is handed over unchanged and never
        // read by this class.
        switch (i) {
            case 1:
                // The cast is checked at run time, so a subclass that passes 1 but is not an
                // F2FNegotiationOfferActivity fails here with ClassCastException before any
                // listener is added.
                addOnContextAvailableListener(new ActivityInjector((F2FNegotiationOfferActivity) this, 3));
                // Each case returns right after its one registration, so exactly one listener is
                // added per construction and no case falls through into the next.
                return;
            case 2:
                addOnContextAvailableListener(new ActivityInjector((HomeDeliveryCarrierPickerActivity) this, 4));
                return;
            case 3:
                addOnContextAvailableListener(new ActivityInjector((PelroTixPurchaseDetailsComposeActivity) this, 7));
                return;
            case 4:
                addOnContextAvailableListener(new ActivityInjector((SurveyActivity) this, 9));
                return;
            case 5:
                // Example trace: a NotificationCenterActivity built with variant 5 skips cases 1
                // to 4, lands here, registers the injector with 12 and returns at once.
                addOnContextAvailableListener(new ActivityInjector((NotificationCenterActivity) this, 12));
                return;
            case 6:
                addOnContextAvailableListener(new ActivityInjector((QuadeRaSpaceActivity) this, 13));
                return;
            case 7:
                addOnContextAvailableListener(new ActivityInjector((DalbeViaMethodActivity) this, 17));
                return;
            case 8:
                addOnContextAvailableListener(new ActivityInjector((TransferConfirmationActivity) this, 18));
                return;
            case 9:
                addOnContextAvailableListener(new ActivityInjector((LanmeTraPickupCodeActivity) this, 21));
                return;
            case 10:
                addOnContextAvailableListener(new ActivityInjector((TransferNegotiationActivity) this, 22));
                return;
            case 11:
                addOnContextAvailableListener(new ActivityInjector((FeedbackListActivity) this, 25));
                return;
            case 12:
                addOnContextAvailableListener(new ActivityInjector((DashboardAdsComposeActivity) this, 27));
                return;
            case 13:
                addOnContextAvailableListener(new ActivityInjector((ObveNexActivity) this, 28));
                return;
            case 14:
                // From variant 14 the listener comes from app.injection2.ActivityInjector. Its
                // second arguments start again at 1 and include values that the first injector
                // also receives, such as 7, 12, 18, 22 and 28, but each is handed to a different
                // class than in the first group.
                addOnContextAvailableListener(new app.injection2.ActivityInjector((VelveLixActivity) this, 1));
                return;
            case 15:
                addOnContextAvailableListener(new app.injection2.ActivityInjector((WelreRaActivity) this, 2));
                return;
            case 16:
                addOnContextAvailableListener(new app.injection2.ActivityInjector((LanmeTraCreationActivity) this, 5));
                return;
            case 17:
                addOnContextAvailableListener(new app.injection2.ActivityInjector((ContactCenterConsentActivity) this, 7));
                return;
            case 18:
                addOnContextAvailableListener(new app.injection2.ActivityInjector((AutoKycFormComposeActivity) this, 12));
                return;
            case 19:
                addOnContextAvailableListener(new app.injection2.ActivityInjector((OblaRexActivity) this, 15));
                return;
            case 20:
                addOnContextAvailableListener(new app.injection2.ActivityInjector((WalletFormActivity) this, 18));
                return;
            case 21:
                addOnContextAvailableListener(new app.injection2.ActivityInjector((FinanceActivity) this, 22));
                return;
            case 22:
                // Variant 22 pairs TorteNiaActivity with 24; like every case in this group, the
                // number travels only into the injector's constructor.
                addOnContextAvailableListener(new app.injection2.ActivityInjector((TorteNiaActivity) this, 24));
                return;
            case 23:
                addOnContextAvailableListener(new app.injection2.ActivityInjector((WalletIbanActivity) this, 26));
                return;
            case 24:
                addOnContextAvailableListener(new app.injection2.ActivityInjector((BeldeVikAdsActivity) this, 28));
                return;
            case 25:
                addOnContextAvailableListener(new app.injection2.ActivityInjector((CategorySelectionActivity) this, 29));
                return;
            case 26:
                // Variants 26 to 29 use the app.obmeno injector, again with its own set of
                // second arguments.
                addOnContextAvailableListener(new app.obmeno.ActivityInjector((ObmeNoSettingsActivity) this, 0));
                return;
            case 27:
                addOnContextAvailableListener(new app.obmeno.ActivityInjector((DorsaVexActivity) this, 4));
                return;
            case 28:
                // MapActivity here and RenbeLioPointMapActivity below are the last explicit cases;
                // any value of 30 or more skips them all and reaches the default.
                addOnContextAvailableListener(new app.obmeno.ActivityInjector((MapActivity) this, 5));
                return;
            case 29:
                addOnContextAvailableListener(new app.obmeno.ActivityInjector((RenbeLioPointMapActivity) this, 7));
                return;
            // Taken for variant 0 and for any value not listed, such as -1 or 30, so those
            // instances must be AdMediaActivity objects or the cast throws. Example: variant 0
            // registers an ActivityInjector from app.injection holding the activity and 1.
            default:
                addOnContextAvailableListener(new ActivityInjector((AdMediaActivity) this, 1));
                return;
        }
    }

    /**
     * Called only from getComponentManager for variant 3, which the constructor ties to
     * PelroTixPurchaseDetailsComposeActivity. Like every numbered helper it creates or returns the
     * shared componentManager field, so whichever getter runs first builds the one manager for the
     * instance.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager1() {
        // Unlocked first check: once the manager exists, every later call returns without taking
        // componentLock, which keeps repeated lookups cheap.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second check under the lock: two threads can both see null above, but only the
                // first to enter creates the manager; the second finds it set and leaves it alone,
                // so the instance never ends up with two managers.
                if (this.componentManager == null) {
                    // The manager is built around this activity itself, so the object stored here
                    // belongs to this instance and no other activity reads it through this field.
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        // Non-null on every normal exit, because either the first check saw a stored value or the
        // locked block just stored one.
        return this.componentManager;
    }

    /**
     * Reached for variant 12, the DashboardAdsComposeActivity case in the constructor, because
     * getComponentManager's case 12 calls the helper numbered two lower: 12 − 2 = 10.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager10() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * getComponentManager calls this for variant 13, the ObveNexActivity case. The body matches
     * the other helpers, so it returns a manager created by any earlier getter on this instance
     * rather than building a new one.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager11() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called for variant 14, which the constructor registers with app.injection2.ActivityInjector
     * for VelveLixActivity; the helper itself does not depend on which injector class was used.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager12() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 15, the WelreRaActivity case. If two threads call it at once before the
     * manager exists, the lock lets only one of them construct it.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager13() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 16, LanmeTraCreationActivity in the constructor. The returned manager is the
     * same object that generatedComponent and onCreate use for this instance.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager14() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 17, ContactCenterConsentActivity. getComponentManager does no arithmetic at
     * run time; its case 17 is simply written to call this helper, number 15.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager15() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 18, AutoKycFormComposeActivity; like the other helpers it takes componentLock
     * only while the field is still null.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager16() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 19, OblaRexActivity. Once the manager is set, this helper is a plain volatile
     * read with no locking.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager17() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 20, WalletFormActivity. Nothing in this helper reads the variant; the mapping
     * from variant to helper lives entirely in getComponentManager's switch.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager18() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 21, FinanceActivity, which the constructor places in the app.injection2
     * group.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager19() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 22, TorteNiaActivity; returns the existing manager unchanged when one is
     * already stored.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager20() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 23, WalletIbanActivity. A manager first created through any other path of the
     * same instance is returned here as is.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager21() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 24, BeldeVikAdsActivity, the second-to-last case of the app.injection2 group.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager22() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 25, CategorySelectionActivity, the last variant that the constructor
     * registers through app.injection2.ActivityInjector.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager23() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 26, ObmeNoSettingsActivity, the first of the app.obmeno group; the manager is
     * created the same way as for the other groups.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager24() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 27, DorsaVexActivity, and like its neighbours only ever writes
     * componentManager while holding componentLock.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager25() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 28, MapActivity, the highest variant with its own helper. Variant 29 falls to
     * the default branch of getComponentManager and creates the manager inline instead.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager26() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 5, NotificationCenterActivity. The helpers are not declared in numeric order,
     * so find them by name rather than by position.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager3() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 6, QuadeRaSpaceActivity; the result is the same object any other getter on
     * this instance would return.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager4() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 7, DalbeViaMethodActivity. Example: for a new instance the first check sees
     * null, the lock is taken, the second check still sees null and the manager is created and
     * returned; a second call skips straight to the return.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager5() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 8, TransferConfirmationActivity, with the same double-checked creation as
     * every other helper.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager6() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 9, LanmeTraPickupCodeActivity; no argument is passed, since everything it
     * needs is in this instance's fields.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager7() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 10, TransferNegotiationActivity, the last variant of the app.injection group
     * that uses a helper instead of inline code.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager8() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves variant 11, FeedbackListActivity, and is the last helper declared before the public
     * getComponentManager.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager9() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Every case returns the one componentManager of this instance, creating it on the first call
     * from any path. The variant only decides which code runs: cases 0, 1, 2 and default create it
     * inline, and cases 3 to 28 call the private helper numbered two lower. Example: variant 5
     * calls getComponentManager3 and variant 28 calls getComponentManager26, and each returns the
     * same object a later call would see.
     */
    public final dagger.hilt.android.internal.managers.b getComponentManager() {
        switch (this.variant) {
            // Inline copy of the helper logic, taken by variant 0, which the constructor ties to
            // AdMediaActivity.
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                        }
                    }
                }
                return this.componentManager;
            // Variant 1, the F2FNegotiationOfferActivity case in the constructor, also creates the
            // manager inline rather than through a helper.
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                        }
                    }
                }
                return this.componentManager;
            // Variant 2, HomeDeliveryCarrierPickerActivity, is the last explicit case handled
            // inline.
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                        }
                    }
                }
                return this.componentManager;
            // From here each case calls the helper numbered two lower than the variant. Every
            // helper has the same body, so the choice of helper does not change the result.
            case 3:
                return getComponentManager1();
            case 4:
                return getComponentManager2();
            case 5:
                return getComponentManager3();
            case 6:
                return getComponentManager4();
            case 7:
                return getComponentManager5();
            case 8:
                return getComponentManager6();
            case 9:
                return getComponentManager7();
            case 10:
                return getComponentManager8();
            case 11:
                return getComponentManager9();
            case 12:
                return getComponentManager10();
            case 13:
                return getComponentManager11();
            case 14:
                return getComponentManager12();
            case 15:
                return getComponentManager13();
            case 16:
                return getComponentManager14();
            case 17:
                return getComponentManager15();
            case 18:
                return getComponentManager16();
            case 19:
                return getComponentManager17();
            case 20:
                return getComponentManager18();
            // Example: variant 21, a FinanceActivity, comes here and gets getComponentManager19's
            // answer, which is the shared field.
            case 21:
                return getComponentManager19();
            case 22:
                return getComponentManager20();
            case 23:
                return getComponentManager21();
            case 24:
                return getComponentManager22();
            case 25:
                return getComponentManager23();
            case 26:
                return getComponentManager24();
            case 27:
                return getComponentManager25();
            case 28:
                return getComponentManager26();
            // Reached for variant 29, the RenbeLioPointMapActivity, and for any value outside 0 to
            // 28, such as the -1 or 30 that the constructor sends to AdMediaActivity. It creates
            // the manager inline like cases 0 to 2.
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * Serves variant 4, SurveyActivity. It is declared after the public getter, apart from the
     * other helpers, but getComponentManager's case 4 calls it all the same.
     */
    private dagger.hilt.android.internal.managers.b getComponentManager2() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Part of GeneratedComponentManager. Every branch goes to the manager's generatedComponent, so
     * the first call also creates the manager if it does not exist yet.
     */
    @Override
    public final Object generatedComponent() {
        // Every branch forwards to generatedComponent on the manager returned by
        // getComponentManager, so the variant has no effect on the result. The value is passed
        // back as an Object with no cast or check here.
        switch (this.variant) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            case 6:
                return getComponentManager().generatedComponent();
            case 7:
                return getComponentManager().generatedComponent();
            case 8:
                return getComponentManager().generatedComponent();
            case 9:
                return getComponentManager().generatedComponent();
            case 10:
                return getComponentManager().generatedComponent();
            case 11:
                return getComponentManager().generatedComponent();
            case 12:
                return getComponentManager().generatedComponent();
            case 13:
                return getComponentManager().generatedComponent();
            case 14:
                return getComponentManager().generatedComponent();
            case 15:
                return getComponentManager().generatedComponent();
            case 16:
                return getComponentManager().generatedComponent();
            case 17:
                return getComponentManager().generatedComponent();
            case 18:
                return getComponentManager().generatedComponent();
            case 19:
                return getComponentManager().generatedComponent();
            case 20:
                return getComponentManager().generatedComponent();
            case 21:
                return getComponentManager().generatedComponent();
            case 22:
                return getComponentManager().generatedComponent();
            case 23:
                return getComponentManager().generatedComponent();
            case 24:
                return getComponentManager().generatedComponent();
            case 25:
                return getComponentManager().generatedComponent();
            case 26:
                return getComponentManager().generatedComponent();
            case 27:
                return getComponentManager().generatedComponent();
            case 28:
                return getComponentManager().generatedComponent();
            default:
                // Values outside 0 to 28 forward the same way; no variant is rejected by this
                // method.
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Wraps the superclass's default factory with Hilt's
     * DefaultViewModelFactories.getActivityFactory, passing this activity, so view models
     * requested through the default provider go through Hilt's activity-level factory with the
     * inherited one as its delegate. super.getDefaultViewModelProviderFactory() is called again on
     * every call, and the wrapped factory is not cached in this class.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The switch has no effect on the result: every case, default included, builds the factory
        // in the same way.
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
            case 8:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 19:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 20:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 21:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 22:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 23:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 24:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 25:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 26:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 27:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 28:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                // Values outside 0 to 28 still get the wrapped factory, so no variant falls back
                // to the plain inherited one.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Each branch first runs super.onCreate and only then links the activity to a holder from the
     * component manager, so the holder work always follows the superclass setup. Every branch ends
     * in a return, so no code runs after the switch.
     */
    @Override
    public void onCreate(Bundle bundle) {
        switch (this.variant) {
            case 0:
                super.onCreate(bundle);
                // The holder is only fetched, and the field only set, when the application is a
                // GeneratedComponentManager. Otherwise the && stops the rest of the condition from
                // running and creationExtrasHolder keeps its earlier value. The holder comes from
                // the shared manager's b(), so calling it may create the manager.
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    // Fills the holder only when isExtrasEmpty() returned true just before.
                    // getDefaultViewModelCreationExtras is read here, after super.onCreate has
                    // returned. Example: a holder whose isExtrasEmpty() is true gets the extras,
                    // while one that reports false keeps what it had.
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                // Reached when the application is not a GeneratedComponentManager or the holder
                // already has extras; nothing else is done.
                return;
            // Variant 1 and every later case repeat case 0 word for word; a change to the holder
            // logic has to be made in each branch to keep them alike.
            case 1:
                super.onCreate(bundle);
                // The assignment inside the condition runs before isExtrasEmpty is called, so
                // creationExtrasHolder is set whenever the application check passes, even when the
                // holder already has extras and the body is skipped.
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 2:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 3:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 4:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 5:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 6:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 7:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 8:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 9:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 10:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 11:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 12:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 13:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 14:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 15:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 16:
                super.onCreate(bundle);
                // Same trace as case 0: for variant 16, a LanmeTraCreationActivity,
                // getComponentManager goes through getComponentManager14, and the holder comes
                // from the manager it returns.
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 17:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 18:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 19:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 20:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 21:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 22:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 23:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 24:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 25:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 26:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 27:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 28:
                super.onCreate(bundle);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            // Variants outside 0 to 28, including 29, take this branch; it is the same code as
            // case 0.
            default:
                super.onCreate(bundle);
                // getApplication() is checked on each create, so an application class that is not
                // a GeneratedComponentManager means this method neither calls getComponentManager
                // nor touches creationExtrasHolder.
                if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().b()).isExtrasEmpty()) {
                    this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
        }
    }

    /**
     * Runs super.onDestroy first in every branch, then drops the extras the holder carries. Only
     * the holder's extras field is set to null; creationExtrasHolder still points to the same
     * holder after destruction.
     */
    @Override
    public final void onDestroy() {
        switch (this.variant) {
            case 0: {
                super.onDestroy();
                // Read once into a local so the null check and the write act on the same
                // reference.
                AdLoader2 holder = this.creationExtrasHolder;
                // Null when onCreate never set it, for example when the application is not a
                // GeneratedComponentManager or onCreate was never reached.
                if (holder != null) {
                    // Clears the extras whether or not onCreate filled them: when isExtrasEmpty()
                    // was false in onCreate, the extras that were already there are cleared as
                    // well. A repeat call on the same instance just writes null again.
                    holder.extras = null;
                    return;
                }
                return;
            }
            // Variant 1 and the cases after it repeat case 0 exactly, so the pairing with onCreate
            // is the same for every variant.
            case 1: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 2: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 3: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 4: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 5: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 6: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 7: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 8: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 9: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 10: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 11: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 12: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            // Variant 13, an ObveNexActivity, clears the holder it received in onCreate through
            // getComponentManager11, which is the same shared manager.
            case 13: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 14: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 15: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 16: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 17: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 18: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 19: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 20: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 21: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 22: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 23: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 24: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 25: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 26: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 27: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            case 28: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
            // Variants outside 0 to 28, including 29, clear the holder in the same way.
            default: {
                super.onDestroy();
                AdLoader2 holder = this.creationExtrasHolder;
                // A null holder, left when onCreate skipped the assignment, is passed over without
                // error, so destruction never depends on the application type.
                if (holder != null) {
                    holder.extras = null;
                    return;
                }
                return;
            }
        }
    }
}
