/*
 * Provides one shared base for many dependency-injected Android activities, where each subclass
 * passes a fixed integer that picks its branch in every method. The constructor registers one
 * context-available listener built from this instance cast to the subclass for that branch, so a
 * wrong number throws ClassCastException as soon as the object is built. getComponentManager
 * lazily creates one ActivityComponentManager per instance with double-checked locking, and
 * generatedComponent and onCreate both reach it through that method. onCreate stores an
 * ExtrasHolder taken from the manager and may give it the activity's default ViewModel creation
 * extras, and onDestroy later clears that reference, so the two calls bracket the holder's use.
 */
package app.obsadex;

import injectors.ActivityInjector;
import injection.ContextAvailableInjector;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import fr.ixvator.ixbevel.iban.update.UpdateIbanActivity;
import fr.ixvator.features.adview.AdViewActivity;
import fr.ixvator.features.adview.container.multiple.MultipleAdsActivity;
import fr.ixvator.features.deletead.DeleteAdActivity;
import fr.ixvator.features.obvenex.ui.pages.photo.modification.PhotoModificationActivity;
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinActivity;
import fr.ixvator.features.obvenex.ui.pages.variations.edit.VariationsEditActivity;
import fr.ixvator.features.f2fnegotiation.ui.buyeracceptdenyoffer.BuyerAcceptDenyOfferActivity;
import fr.ixvator.features.heavymachinerytransport.impl.ObsaDexTransportActivity;
import fr.ixvator.features.jobapplication.profile.JobApplicationProfileActivity;
import fr.ixvator.features.mapsearch.ui.compose.MapSearchActivity;
import fr.ixvator.features.dalbevia.ui.DalbeViaActivity;
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelActivity;
import fr.ixvator.features.renleren.preparation.views.ParcelPreparationActivity;
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationActivity;
import fr.ixvator.features.lorrario.parcelreturnshipmentconfirmation.LorraRioShipmentConfirmationActivity;
import fr.ixvator.features.lorrario.preparereturnparcel.PrepareReturnParcelActivity;
import fr.ixvator.features.proorderdetails.ui.ProOrderDetailsActivity;
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteActivity;
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivity;
import fr.ixvator.features.quabeza.ui.QuabeZaActivity;
import fr.ixvator.features.realestate.RealEstateActivity;
import fr.ixvator.features.searchresultcontainer.SearchResultsActivity;
import fr.ixvator.features.belvotro.ui.BelvoTroActivity;
import fr.ixvator.features.selvirio.ui.VisualSelviRioActivity;
import fr.ixvator.features.subscriptions.consumptions.ConsumptionsActivity;
import fr.ixvator.features.subscriptions.packages.PackagesActivity;
import fr.ixvator.quadera.form.email.QuadeRaEmailModificationActivity;
import fr.ixvator.quadera.modification.checkableitem.JobCheckableItemModificationActivity;

import viewmodelstate.ExtrasHolder;
import app.ActivityHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Implementing GeneratedComponentManager lets code that holds this activity ask for its component
 * through generatedComponent(). All branching below depends on the final variant field, so one
 * instance follows the same branch in every method for its whole life.
 */
public abstract class MultiActivityBase extends ActivityHolder implements GeneratedComponentManager {
    /**
     * Volatile so that the first, unsynchronized null check in the getters sees a manager fully
     * published by whichever thread created it. It stays null until the first getter call and is
     * never set back to null anywhere in this class.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * A per-instance monitor for creating componentManager. Every getter locks this same object,
     * so the inline getter branches and the private helpers exclude one another.
     */
    public final Object componentLock;
    public boolean injected;
    /**
     * Written only in onCreate, and only when the application object is a
     * GeneratedComponentManager. It is read in onDestroy, which skips null, and the field is never
     * cleared afterwards.
     */
    public ExtrasHolder extrasHolder;
    /**
     * The switch key for the constructor and for every override below. Because it is final, a
     * subclass cannot move to another branch after construction.
     */
    public final int variant;

    /**
     * Values 1 to 29 select a specific activity; any other value, including 0, takes the default
     * branch and must come from ObsaDexTransportActivity.
     */
    public MultiActivityBase(int variant) {
        // only the MultipleAds variant hands a content layout to the base activity
        super(variant == 25 ? 2131623998 : 0);
        // Set in the constructor because every later method switches on this field, while the
        // switch just below reads the parameter.
        this.variant = variant;
        // Created before any listener is registered, so the lock already exists by the time
        // anything can call getComponentManager.
        this.componentLock = new Object();
        this.injected = false;
        // Each case casts this instance to exactly one concrete activity class and wraps it in one
        // of three injector classes together with a small integer. The cast is checked at run
        // time, so passing 3 from anything other than a PhotoModificationActivity throws here,
        // before any listener is added.
        switch (variant) {
            // The numbers passed to ActivityComponentInjector across the cases are 1, 2, 7, 8, 9,
            // 11, 12, 15, 16, 17, 23, 26 and 0 in the default branch, and none of them repeats.
            case 1 -> addOnContextAvailableListener(new ActivityComponentInjector((LorraRioShipmentConfirmationActivity) this, 1));
            // Variant 2 passes 2 to its injector. Matching numbers here are a coincidence of this
            // case, as the next case shows.
            case 2 -> addOnContextAvailableListener(new ActivityComponentInjector((ValraRenActivity) this, 2));
            // The injector argument is not the variant. Variant 3 passes 7, so the constructor
            // argument and the injector number follow separate numberings and must not be swapped
            // when a case is added.
            case 3 -> addOnContextAvailableListener(new ActivityComponentInjector((PhotoModificationActivity) this, 7));
            case 4 -> addOnContextAvailableListener(new ActivityComponentInjector((JobApplicationProfileActivity) this, 8));
            case 5 -> addOnContextAvailableListener(new ActivityComponentInjector((PrepareReturnParcelActivity) this, 9));
            case 6 -> addOnContextAvailableListener(new ActivityComponentInjector((QuabeZaActivity) this, 11));
            case 7 -> addOnContextAvailableListener(new ActivityComponentInjector((BelvoTroActivity) this, 12));
            // Variant 8 passes 15, and variant 20 also passes 15, but to ActivityInjector, so each
            // number is tied to its injector class.
            case 8 -> addOnContextAvailableListener(new ActivityComponentInjector((DalbeViaActivity) this, 15));
            case 9 -> addOnContextAvailableListener(new ActivityComponentInjector((PrepareLabelessParcelActivity) this, 16));
            case 10 -> addOnContextAvailableListener(new ActivityComponentInjector((DeleteAdActivity) this, 17));
            case 11 -> addOnContextAvailableListener(new ActivityComponentInjector((RealEstateActivity) this, 23));
            case 12 -> addOnContextAvailableListener(new ActivityComponentInjector((VisualSelviRioActivity) this, 26));
            // ActivityInjector starts here. Its numbers are 3, 4, 5, 6, 10, 12, 13, 15, 17, 19,
            // 22, 23, 25, 26, 27 and 29, none repeated among themselves. However, 12, 15, 17, 23
            // and 26 also appear with ActivityComponentInjector, so a number picks out one case
            // only together with its injector class.
            case 13 -> addOnContextAvailableListener(new ActivityInjector((RennoLinActivity) this, 3));
            case 14 -> addOnContextAvailableListener(new ActivityInjector((SearchResultsActivity) this, 4));
            case 15 -> addOnContextAvailableListener(new ActivityInjector((QuadeRaEmailModificationActivity) this, 5));
            case 16 -> addOnContextAvailableListener(new ActivityInjector((UpdateIbanActivity) this, 6));
            case 17 -> addOnContextAvailableListener(new ActivityInjector((ParcelPreparationActivity) this, 10));
            // For example, 12 appears here with ActivityInjector for ConsumptionsActivity and in
            // case 7 with ActivityComponentInjector for BelvoTroActivity.
            case 18 -> addOnContextAvailableListener(new ActivityInjector((ConsumptionsActivity) this, 12));
            case 19 -> addOnContextAvailableListener(new ActivityInjector((AdViewActivity) this, 13));
            case 20 -> addOnContextAvailableListener(new ActivityInjector((MapSearchActivity) this, 15));
            case 21 -> addOnContextAvailableListener(new ActivityInjector((ParcelShipmentConfirmationActivity) this, 17));
            case 22 -> addOnContextAvailableListener(new ActivityInjector((PackagesActivity) this, 19));
            case 23 -> addOnContextAvailableListener(new ActivityInjector((ProOrderDetailsActivity) this, 22));
            case 24 -> addOnContextAvailableListener(new ActivityInjector((PelveTiaSpaceActivity) this, 23));
            // The cast must stay MultipleAdsActivity, because 25 is also the value the super call
            // tests. If this case and that test name different subclasses, the non-zero base
            // argument goes to the wrong one.
            case 25 -> addOnContextAvailableListener(new ActivityInjector((MultipleAdsActivity) this, 25));
            case 26 -> addOnContextAvailableListener(new ActivityInjector((VariationsEditActivity) this, 26));
            case 27 -> addOnContextAvailableListener(new ActivityInjector((BuyerAcceptDenyOfferActivity) this, 27));
            // Variant 28 passes 29 to ActivityInjector, which is a further example of the two
            // numberings differing.
            case 28 -> addOnContextAvailableListener(new ActivityInjector((DeliveryNoteActivity) this, 29));
            // The only case that uses ContextAvailableInjector, and the highest variant. The later
            // methods have no case 29, so this subclass runs their default branches, which do the
            // same work as their numbered branches.
            case 29 -> addOnContextAvailableListener(new ContextAvailableInjector((JobCheckableItemModificationActivity) this, 0));
            // Any unlisted variant lands here, so a new subclass that forgets to add its own case
            // is cast to ObsaDexTransportActivity and fails at construction.
            default -> addOnContextAvailableListener(new ActivityComponentInjector((ObsaDexTransportActivity) this, 0));
        }
    }

    /**
     * Returns this instance's single ActivityComponentManager and creates it on first use. Every
     * branch, inline or through a private helper, checks the same volatile field, locks the same
     * componentLock and assigns the same field, so the variant does not change the result. For
     * example, variant 0 and variant 14 each build one manager on their first call and return that
     * same object on later calls.
     */
    public final ActivityComponentManager getComponentManager() {
        return switch (variant) {
            // Variant 0 has its own case here even though the constructor sends 0 through its
            // default branch, so variant 0 instances must be ObsaDexTransportActivity.
            case 0 -> {
                // The outer check takes no lock. Once the manager exists, every later call returns
                // without synchronizing.
                if (componentManager == null) {
                    Object lock = componentLock;
                    // Only one thread at a time enters this block, so at most one manager is built
                    // even when several threads saw null in the outer check.
                    synchronized (lock) {
                        // The inner check catches a thread that waited on the lock while another
                        // thread created the manager. That thread finds the field set and does not
                        // create a second one.
                        if (componentManager == null) {
                            // If this constructor throws, the field stays null and the exception
                            // leaves the getter, so the next call tries again from the start.
                            componentManager = new ActivityComponentManager((Activity) this);
                        }
                    }
                }
                // Yields the volatile field instead of a local. After the block it is non-null,
                // assigned by this thread or by another under the lock.
                yield componentManager;
            }

            // Variants 1 and 2 repeat the inline pattern of case 0 instead of calling a helper,
            // and they behave the same.
            case 1 -> {
                if (componentManager == null) {
                    Object lock = componentLock;
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new ActivityComponentManager((Activity) this);
                        }
                    }
                }
                yield componentManager;
            }

            case 2 -> {
                if (componentManager == null) {
                    Object lock = componentLock;
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new ActivityComponentManager((Activity) this);
                        }
                    }
                }
                yield componentManager;
            }

            // Variants 3 through 28 delegate to a private helper whose name matches the activity
            // cast in the constructor case with the same number. Each helper contains the same
            // double-checked creation and writes the same shared field.
            case 3 -> getPhotoModificationComponentManager();
            case 4 -> getJobApplicationProfileComponentManager();
            case 5 -> getPrepareReturnParcelComponentManager();
            case 6 -> getQuabeZaComponentManager();
            case 7 -> getBelvoTroComponentManager();
            case 8 -> getDalbeViaComponentManager();
            case 9 -> getPrepareLabelessParcelComponentManager();
            case 10 -> getDeleteAdComponentManager();
            case 11 -> getRealEstateComponentManager();
            case 12 -> getVisualSelviRioComponentManager();
            case 13 -> getRennoLinComponentManager();
            case 14 -> getSearchResultsComponentManager();
            case 15 -> getQuadeRaEmailModificationComponentManager();
            case 16 -> getUpdateIbanComponentManager();
            case 17 -> getParcelPreparationComponentManager();
            case 18 -> getConsumptionsComponentManager();
            case 19 -> getAdViewComponentManager();
            case 20 -> getMapSearchComponentManager();
            case 21 -> getParcelShipmentConfirmationComponentManager();
            case 22 -> getPackagesComponentManager();
            case 23 -> getProOrderDetailsComponentManager();
            case 24 -> getPelveTiaSpaceComponentManager();
            // The helper for 25 is the same as the others. The base-class argument that sets
            // variant 25 apart affects only the super call, not component management.
            case 25 -> getMultipleAdsComponentManager();
            case 26 -> getVariationsEditComponentManager();
            case 27 -> getBuyerAcceptDenyOfferComponentManager();
            case 28 -> getDeliveryNoteComponentManager();

            // Reached by variant 29 and by any value outside 0 to 28. It performs the same
            // creation as the inline branches above.
            default -> {
                if (componentManager == null) {
                    Object lock = componentLock;
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new ActivityComponentManager((Activity) this);
                        }
                    }
                }
                yield componentManager;
            }

        };
    }

    /**
     * Used only by case 3 of getComponentManager. It writes the shared componentManager field, so
     * whichever path runs first creates the manager and all paths return it afterwards.
     */
    private final ActivityComponentManager getPhotoModificationComponentManager() {
        // The lock-free fast path, safe only because the field is volatile.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                // A re-check under the lock, needed so that two threads racing past the outer null
                // check do not both construct a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        // Non-null on normal return, because the only way out of the block without assigning is to
        // find the field already set.
        return componentManager;
    }

    /**
     * Used only for variant 4, with the same steps as the helper for variant 3.
     */
    private final ActivityComponentManager getJobApplicationProfileComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 5. Like every helper, it returns the manager that already exists if
     * another path created it first.
     */
    private final ActivityComponentManager getPrepareReturnParcelComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 6. It does nothing specific to QuabeZaActivity apart from its name.
     */
    private final ActivityComponentManager getQuabeZaComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 7, with the same locking and the same single shared field.
     */
    private final ActivityComponentManager getBelvoTroComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 8. A constructor failure inside leaves the field null for a later
     * retry.
     */
    private final ActivityComponentManager getDalbeViaComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 9, with the same double-checked creation.
     */
    private final ActivityComponentManager getPrepareLabelessParcelComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 10, with the same double-checked creation.
     */
    private final ActivityComponentManager getDeleteAdComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 11. The Activity cast inside cannot fail once the constructor's cast
     * to RealEstateActivity has succeeded, if that class is an Activity.
     */
    private final ActivityComponentManager getRealEstateComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 12, with the same double-checked creation.
     */
    private final ActivityComponentManager getVisualSelviRioComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 13, the first of the ActivityInjector variants. Which injector was
     * registered makes no difference to how the manager is created.
     */
    private final ActivityComponentManager getRennoLinComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 14, with the same double-checked creation.
     */
    private final ActivityComponentManager getSearchResultsComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 15, with the same double-checked creation.
     */
    private final ActivityComponentManager getQuadeRaEmailModificationComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 16, with the same double-checked creation.
     */
    private final ActivityComponentManager getUpdateIbanComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 17, with the same double-checked creation.
     */
    private final ActivityComponentManager getParcelPreparationComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 18, with the same double-checked creation.
     */
    private final ActivityComponentManager getConsumptionsComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 19, with the same double-checked creation.
     */
    private final ActivityComponentManager getAdViewComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 20, with the same double-checked creation.
     */
    private final ActivityComponentManager getMapSearchComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 21, with the same double-checked creation.
     */
    private final ActivityComponentManager getParcelShipmentConfirmationComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 22, with the same double-checked creation.
     */
    private final ActivityComponentManager getPackagesComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 23, with the same double-checked creation.
     */
    private final ActivityComponentManager getProOrderDetailsComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 24, with the same double-checked creation.
     */
    private final ActivityComponentManager getPelveTiaSpaceComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 25, with the same double-checked creation.
     */
    private final ActivityComponentManager getMultipleAdsComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 26, with the same double-checked creation.
     */
    private final ActivityComponentManager getVariationsEditComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 27, with the same double-checked creation.
     */
    private final ActivityComponentManager getBuyerAcceptDenyOfferComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Used only for variant 28, the last variant with a helper. Variant 29 uses the inline default
     * branch instead.
     */
    private final ActivityComponentManager getDeliveryNoteComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Implements GeneratedComponentManager by returning the object produced by this activity's
     * component manager.
     */
    @Override
    public final Object generatedComponent() {
        // Every branch, default included, first fetches the manager through getComponentManager,
        // which creates it if nothing has asked for it yet, and then returns that manager's
        // generatedComponent(). The variant does not change the outcome.
        return switch (variant) {
            // Variant 0 comes here directly, even though its constructor path was the default one.
            case 0 -> getComponentManager().generatedComponent();
            case 1 -> getComponentManager().generatedComponent();
            case 2 -> getComponentManager().generatedComponent();
            case 3 -> getComponentManager().generatedComponent();
            case 4 -> getComponentManager().generatedComponent();
            case 5 -> getComponentManager().generatedComponent();
            case 6 -> getComponentManager().generatedComponent();
            case 7 -> getComponentManager().generatedComponent();
            case 8 -> getComponentManager().generatedComponent();
            case 9 -> getComponentManager().generatedComponent();
            case 10 -> getComponentManager().generatedComponent();
            case 11 -> getComponentManager().generatedComponent();
            case 12 -> getComponentManager().generatedComponent();
            case 13 -> getComponentManager().generatedComponent();
            case 14 -> getComponentManager().generatedComponent();
            case 15 -> getComponentManager().generatedComponent();
            case 16 -> getComponentManager().generatedComponent();
            case 17 -> getComponentManager().generatedComponent();
            case 18 -> getComponentManager().generatedComponent();
            case 19 -> getComponentManager().generatedComponent();
            case 20 -> getComponentManager().generatedComponent();
            case 21 -> getComponentManager().generatedComponent();
            case 22 -> getComponentManager().generatedComponent();
            case 23 -> getComponentManager().generatedComponent();
            case 24 -> getComponentManager().generatedComponent();
            case 25 -> getComponentManager().generatedComponent();
            case 26 -> getComponentManager().generatedComponent();
            case 27 -> getComponentManager().generatedComponent();
            case 28 -> getComponentManager().generatedComponent();
            // Variant 29 and any out-of-range value end here, with the same call as every numbered
            // case.
            default -> getComponentManager().generatedComponent();
        };
    }

    /**
     * In every branch, calls the base onCreate first. Then, only when the application object is
     * itself a GeneratedComponentManager, it takes the ExtrasHolder from the component manager and
     * keeps it in extrasHolder so that onDestroy can clear it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (variant) {
            case 0 -> {
                // The base onCreate returns before the component manager is touched here, so the
                // base class's own onCreate work is done first.
                super.onCreate(savedInstanceState);
                // When the application is not a GeneratedComponentManager, extrasHolder stays null
                // and no extras are stored; onDestroy handles that null.
                if (getApplication() instanceof GeneratedComponentManager) {
                    // This may be the first access to the manager, in which case
                    // getComponentManager creates it during this call.
                    ExtrasHolder holder = getComponentManager().b();
                    // Stored even when needsExtras() returns false, so onDestroy clears target on
                    // whatever holder was stored.
                    extrasHolder = holder;
                    // When this returns false, target is left as it was, and nothing from this
                    // activity is handed to the holder.
                    if (holder.needsExtras()) {
                        // The extras are assigned only after super.onCreate has returned and the
                        // application check has passed.
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            // Cases 1 through 28 and default repeat case 0 step for step. Any change to the extras
            // handling must be made in every branch, or the variants drift apart.
            case 1 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            // This branch follows the same ordering as the case 0 branch.
            case 2 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            // From variant 3 onward, getComponentManager goes through the private helpers, but the
            // holder comes from the same shared manager.
            case 3 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 4 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 5 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 6 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 7 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 8 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 9 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 10 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 11 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 12 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            // The branch for 13, the first ActivityInjector variant, is the same as the others.
            // The injector class chosen in the constructor does not affect this method.
            case 13 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 14 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 15 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 16 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 17 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 18 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 19 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 20 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 21 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 22 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 23 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 24 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            // Variant 25, the one built with a non-zero base argument, still uses the same
            // onCreate steps.
            case 25 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 26 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 27 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            case 28 -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

            // Variant 29 and out-of-range values take this branch, with the same steps and the
            // same null handling for a non-component application.
            default -> {
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    ExtrasHolder holder = getComponentManager().b();
                    extrasHolder = holder;
                    if (holder.needsExtras()) {
                        holder.target = getDefaultViewModelCreationExtras();
                    }
                }
            }

        }

    }

    /**
     * Every branch asks Hilt's DefaultViewModelFactories for the activity factory, passing this
     * activity and the superclass's factory as the delegate to fall back on. The variant has no
     * effect on the result.
     */
    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return switch (variant) {
            // super.getDefaultViewModelProviderFactory() is evaluated on every call, so the
            // delegate is whatever the superclass returns at that moment. Nothing is cached in
            // this class.
            case 0 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 8 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 9 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 10 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 11 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 12 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 13 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 14 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 15 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 16 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 17 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 18 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 19 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 20 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 21 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 22 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 23 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 24 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 25 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 26 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 27 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 28 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            // Variant 29 and any out-of-range value get the same factory as the numbered cases.
            default -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        };
    }

    /**
     * In every branch, runs the base onDestroy first and then sets target to null on the stored
     * holder, undoing the assignment onCreate may have made. The extrasHolder field itself stays
     * set.
     */
    @Override
    public void onDestroy() {
        switch (variant) {
            case 0 -> {
                // target is cleared only after super.onDestroy returns, so it is still set during
                // the whole of the base class's teardown.
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                // Null when onCreate did not get a holder, either because the application was not
                // a GeneratedComponentManager or because onCreate never reached that step.
                if (holder != null) {
                    // Sets target to null even when onCreate never assigned it because
                    // needsExtras() was false, so any value the holder had is overwritten.
                    holder.target = null;
                }
            }

            // Variants 1 to 28 and default mirror case 0 exactly, including the order of the base
            // call and the clearing.
            case 1 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 2 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 3 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 4 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 5 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 6 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 7 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 8 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 9 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 10 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 11 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 12 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 13 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 14 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 15 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            // The branch for 16 is the same. A holder shared with another object would lose its
            // target here as well, since only the reference is cleared and the holder itself is
            // kept.
            case 16 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 17 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 18 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 19 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 20 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 21 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 22 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 23 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 24 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            // Variant 25 ends its life the same way as the others, regardless of its different
            // base argument.
            case 25 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 26 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 27 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            case 28 -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

            // Variant 29 and any value outside 0 to 28 end here. A null extrasHolder is skipped,
            // as in the other branches.
            default -> {
                super.onDestroy();
                ExtrasHolder holder = extrasHolder;
                if (holder != null) {
                    holder.target = null;
                }
            }

        }
    }
}
