/*
 * Bundles up to six captured arguments and a flags int into one Function2 whose invoke makes one
 * of 30 composable calls, chosen by switchIndex. Each constructor stores its parameters in
 * capture0–capture5 and either fixes switchIndex itself or takes it from the caller. Later, invoke
 * casts the slots back to the types its branch needs and forwards the Composer it is given. The
 * flags it passes on are built from changedFlags. All fields are final, so every invocation of one
 * instance reuses the same captures and the same branch.
 */
package app.adview.tracking;

import tenant.rental.ComposerScope;

import app.ads3.GenericDelegate;
import app.content.blocks.CarouselItem;
import app.chat.BadgeSheetValue;
import com.fenlelia.spark.components.bottomsheet.SheetState;
import app.sequence2.DoubleDoorContentKt;
import app.ui.support.RentalProfileComposables;
import app.ui.compose4.FiscalFormComponents;
import com.fenlelia.spark.components.textfields.TextFieldState;
import app.ui.layout2.ListState;
import app.ui.spacing.PaddingValues;
import app.snackbar.SnackbarHostState;
import app.leadform2.LeadFormComponentsKt;
import app.login2.ProContactFormKt;
import app.contact.ui.CollapsibleContactState;
import app.screens.SearchResultsComposablesKt;
import app.sorting4.TaskBase;
import kotlinx.coroutines.CoroutineScope;
import app.location2.DropOffPointViewModel;
import app.ads.slot.AdSlot;
import ads.config.AdConfigProvider;
import app.ads.nativead.BackfillViewModel;
import app.ads.banner.AdSlotComposables;
import app.ads.ui2.PageEvent;
import app.compose9.AdOfferComposables;
import app.flow3.ReadOnlySharedFlow;
import app.flow3.MutableStateFlow;
import app.ui.compose15.CategoryPickerScreens;
import app.ui.compose15.ComponentsKt;
import app.ui.compose15.SortMenuUtilsKt;
import app.ui4.FlowScreens;
import app.ui4.ScreenComposables;
import app.ui4.SharedBottomBarScaffoldKt;
import app.ui4.SortComposablesKt;
import app.welletra.BookingEvent;
import app.meldevik.ui.AvailabilityScreensKt;
import app.meldevik.ui.MeldeVikScreenKt;
import app.actions5.SearchBarConfig;
import app.actions5.SearchComposables;
import androidx.compose.runtime.Composer;
import app.compose.runtime.UpdateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NavController;
import app.lang.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.buttons.ButtonState;
import app.shipping.ShippingDetailsComposables;
import app.categorypicker.CategoryPickerRoute;
import app.sections.SectionComposables;
import app.sections.SectionState;
import app.sectionmodels.SectionModel;
import app.images.ImageSource;
import app.selectors.SelectorComposables;
import app.selectors.SelectorStyle;
import app.sortmenu.SortMenuOptions;
import app.editor.state.EditorState;
import app.editor.ui.EditorScreenKt;
import app.layouts.ScaffoldLayoutKt;
import app.orders.OrdersListConfig;
import addetail.state.ReadMarkerContract;
import addetail.state.ViewState;
import adview.booking.AdViewCtaContent;
import adstate.IdleResult;
import categoryfilter.CategoryFilterKt;
import dalbevia.DalbeViaViewModel;
import dalbevia.ui.PickupPointsScreenKt;
import kotlinx.collections.immutable.ImmutableList;
import fr.ixvator.core.categories.CategoryId;
import fr.ixvator.core.search.Category;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.gardalio.states.MeldeVikState;
import fr.ixvator.features.negotiation.ui.offer.OfferComposables;
import fr.ixvator.features.negotiation.ui.offer.OfferState;
import fr.ixvator.features.p2pshippingincident.doubledoor.DoubleDoorUiState;
import fr.ixvator.features.realestate.leadform.state.RealEstateLeadFormState;
import fr.ixvator.p2pcore.models.PricesData;
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment;
import fr.ixvator.features.dalbevia.ui.dropoffpoint.RenbeLioPointContract;
import fr.ixvator.features.dalbevia.ui.dropoffpoint.DropOffPointPickerContract;
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeKt;
import android.content.Context;
import java.util.List;

/**
 * The Composer arrives as the first invoke argument, and invoke always returns Unit.INSTANCE,
 * whatever the branch.
 */
public final class CompositeLambda implements Function2 {
    /**
     * The capture slots are untyped, and which value sits in which slot depends on the constructor
     * used. Invoke casts each slot to what its branch expects, so a slot that does not match
     * switchIndex fails with ClassCastException when invoked, not when constructed.
     */
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final Object capture5;
    /**
     * Stored as given. Invoke ORs in 1 before passing it through updateChangedFlags, so for
     * example 6 becomes 7 and 0 becomes 1. Case 26 is the only branch that handles it differently.
     */
    public final int changedFlags;
    // Selects which composable call invoke() performs.
    public final int switchIndex;

    /**
     * Fixes switchIndex at 7 and stores the Modifier in capture5 and the three callbacks in
     * capture2–capture4, the order RentalProfileAttachmentContent receives them in case 7.
     */
    public CompositeLambda(ComposerScope capture0, ProfileAttachment capture1, Modifier capture5, Function1 capture2, Function0 capture3, Function0 capture4, int changedFlags) {
        this.switchIndex = 7;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture5 = capture5;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // An index outside 0–28 falls through to the default branch instead of failing on the
        // index itself. Every branch breaks out and reaches the single return.
        switch(this.switchIndex) {
            case 0: {
                ((CategoryPickerRoute)this.capture0).Content(((CategoryId)this.capture1), ((Category)this.capture2), ((ComposableLambda)this.capture3), ((SearchSection)this.capture4), ((Modifier)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 1: {
                ((GenericDelegate)this.capture0).Content(((Context)this.capture1), ((CarouselItem)this.capture2), ((String)this.capture3), ((Function1)this.capture4), ((String)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 2: {
                // Slots are passed in plain order 0–5, so this branch fits the general constructor
                // that takes all six slots in order.
                SectionComposables.Section(((SectionState)this.capture0), ((SectionModel)this.capture1), ((ImageSource)this.capture2), ((Function1)this.capture3), ((List)this.capture4), ((Function0)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 3: {
                // The Modifier in capture5 is the last argument before the Composer, as in most
                // branches that take one.
                SelectorComposables.Selector(((String)this.capture0), ((String)this.capture1), ((ImmutableList)this.capture2), ((SelectorStyle)this.capture3), ((Function0)this.capture4), ((Modifier)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 4: {
                // The slots are reordered: capture1, capture2 and capture4 go first, and the
                // NavController in capture0 goes fourth. This mirrors the parameter order of the
                // constructor that fixes switchIndex 4.
                CategoryPickerScreens.CategoryPickerScreen(((CategoryId)this.capture1), ((Category)this.capture2), ((SearchSection)this.capture4), ((NavController)this.capture0), ((ComposableLambda)this.capture3), ((Modifier)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 5: {
                // PricesData occupies capture5, the slot most branches use for a Modifier, so this
                // call receives no Modifier at all.
                ShippingDetailsComposables.ShippingDetailsRow(((String)this.capture0), ((String)this.capture1), ((ButtonState)this.capture2), ((String)this.capture3), ((String)this.capture4), ((PricesData)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 6: {
                // capture3 must hold a Function3, while capture1, capture2 and capture4 are all
                // Function0. A mix-up among those three slots is not caught by any cast.
                DoubleDoorContentKt.DoubleDoorContent(((DoubleDoorUiState)this.capture0), ((Function0)this.capture1), ((Function0)this.capture2), ((Function3)this.capture3), ((Function0)this.capture4), ((Modifier)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 7: {
                ComposerScope composerScope = (ComposerScope)this.capture0;
                // The ComposerScope is cast into a local and passed as the leading argument. It
                // comes from the constructor that fixes switchIndex at 7.
                RentalProfileComposables.RentalProfileAttachmentContent(composerScope, ((ProfileAttachment)this.capture1), ((Modifier)this.capture5), ((Function1)this.capture2), ((Function0)this.capture3), ((Function0)this.capture4), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 8: {
                // capture0 is cast to the boxed Long, and in Java that cast accepts null, so a
                // null stored there reaches DateField as null rather than failing here.
                FiscalFormComponents.DateField(((Long)this.capture0), ((TextFieldState)this.capture1), ((String)this.capture2), ((String)this.capture3), ((Function0)this.capture4), ((Modifier)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 9: {
                // No Modifier is passed. capture5 holds a Function2 that is handed on as the last
                // content argument.
                CategoryFilterKt.CategoryFilterSection(((ListState)this.capture0), ((PaddingValues)this.capture1), ((ImmutableList)this.capture2), ((String)this.capture3), ((Function1)this.capture4), ((Function2)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 10: {
                // Slots 3, 4 and 5 all hold Function0, so swapping them at construction is never
                // caught by a cast and would silently rewire which callback goes where.
                LeadFormComponentsKt.LeadFormScreen(((SnackbarHostState)this.capture0), ((RealEstateLeadFormState)this.capture1), ((Function2)this.capture2), ((Function0)this.capture3), ((Function0)this.capture4), ((Function0)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 11: {
                // The Function1 in capture2 and the Function2 in capture3 differ in type, but the
                // two Function0 callbacks in capture4 and capture5 can be swapped unnoticed.
                ProContactFormKt.UserFieldsSection(((ImmutableList)this.capture0), ((CollapsibleContactState)this.capture1), ((Function1)this.capture2), ((Function2)this.capture3), ((Function0)this.capture4), ((Function0)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 12: {
                // After the Function0 in capture0, the five ComposableLambda slots are passed in
                // the order 3, 1, 2, 4, 5, matching the constructor that fixes switchIndex 12.
                // Because all five share one type, only that order keeps each lambda in the
                // parameter it was built for.
                SearchResultsComposablesKt.SearchResultsStateContent(((Function0)this.capture0), ((ComposableLambda)this.capture3), ((ComposableLambda)this.capture1), ((ComposableLambda)this.capture2), ((ComposableLambda)this.capture4), ((ComposableLambda)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 13: {
                OfferComposables.OfferPage(((OfferState)this.capture0), ((Function0)this.capture1), ((Function0)this.capture2), ((Function1)this.capture3), ((Function0)this.capture4), ((Modifier)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 14: {
                // Built through the constructor that takes a SheetState, a CoroutineScope and an
                // explicit index. Here capture0 is a TaskBase, capture1 a Function0 and capture2 a
                // Function1. Case 22 has these two callbacks the other way round.
                SortComposablesKt.SortBottomSheet(((TaskBase)this.capture0), ((Function0)this.capture1), ((Function1)this.capture2), ((Modifier)this.capture5), ((SheetState)this.capture3), ((CoroutineScope)this.capture4), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 15: {
                // capture0 is a ReadMarkerContract and capture1 a ViewState. The Function1 in
                // capture2 precedes two interchangeable Function0 callbacks.
                ScreenComposables.EventScreen(((ReadMarkerContract)this.capture0), ((ViewState)this.capture1), ((Function1)this.capture2), ((Function0)this.capture3), ((Function0)this.capture4), ((Modifier)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 16: {
                // The SnackbarHostState is in capture4 and the Modifier in capture5, yet the call
                // takes the Modifier before the SnackbarHostState, just as the constructor fixing
                // switchIndex 16 orders them.
                PickupPointsScreenKt.PickupPointsScreen(((RenbeLioPointContract)this.capture0), ((DropOffPointPickerContract)this.capture1), ((DropOffPointViewModel)this.capture2), ((DalbeViaViewModel)this.capture3), ((Modifier)this.capture5), ((SnackbarHostState)this.capture4), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 17: {
                // Cases 17 and 18 share the constructor with an explicit index and an Object
                // capture4. With 17 that slot must hold a BackfillViewModel; building with index
                // 17 and a String still compiles but throws ClassCastException here.
                FlowScreens.PluginContent(((ComposableLambda)this.capture3), ((ComposableLambda)this.capture0), ((AdSlot)this.capture1), ((AdConfigProvider)this.capture2), ((Modifier)this.capture5), ((BackfillViewModel)this.capture4), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 18: {
                // Same slot layout as case 17, except that capture4 must now be a String.
                AdSlotComposables.AdSlotContent(((ComposableLambda)this.capture3), ((ComposableLambda)this.capture0), ((AdSlot)this.capture1), ((AdConfigProvider)this.capture2), ((Modifier)this.capture5), ((String)this.capture4), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 19: {
                // The ListState sits in capture4 and the PageEvent in capture1. The two Function0
                // callbacks in capture2 and capture3 keep their slot order in the call.
                ComponentsKt.StickyActionBar(((String)this.capture0), ((PageEvent)this.capture1), ((Function0)this.capture2), ((Function0)this.capture3), ((ListState)this.capture4), ((Modifier)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 20: {
                // The two IdleResult values in capture2 and capture3 share a type, so their order
                // at construction alone decides which parameter each fills.
                AdOfferComposables.OfferButtons(((String)this.capture0), ((String)this.capture1), ((IdleResult)this.capture2), ((IdleResult)this.capture3), ((Function1)this.capture4), ((Modifier)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 21: {
                ((AdViewCtaContent)this.capture0).BindDatesEffects(((ReadOnlySharedFlow)this.capture1), ((Function1)this.capture2), ((Function0)this.capture3), ((Function0)this.capture4), ((Function2)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 22: {
                // Shares its constructor with case 14, but capture0 must be a SortMenuOptions. The
                // Function1 and Function0 are in the opposite slots from case 14.
                SortMenuUtilsKt.SortMenuBottomSheet(((SortMenuOptions)this.capture0), ((Function1)this.capture1), ((Function0)this.capture2), ((Modifier)this.capture5), ((SheetState)this.capture3), ((CoroutineScope)this.capture4), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 23: {
                // Three Function1 callbacks fill slots 1–3 in order, so no cast distinguishes them
                // from one another.
                EditorScreenKt.EditorScreen(((EditorState)this.capture0), ((Function1)this.capture1), ((Function1)this.capture2), ((Function1)this.capture3), ((Function0)this.capture4), ((Modifier)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 24: {
                // capture0 holds the SearchRequestModel and capture4 the SearchBarConfig. Three
                // Function0 callbacks lie between them in slots 1–3.
                SearchComposables.SearchBar(((SearchRequestModel)this.capture0), ((Function0)this.capture1), ((Function0)this.capture2), ((Function0)this.capture3), ((SearchBarConfig)this.capture4), ((Modifier)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 25: {
                // The Modifier from capture5 comes first, then Function2 slots 0 and 1, the
                // ComposableLambda in capture3, and Function2 slots 2 and 4. This is the same
                // order as the constructor fixing switchIndex 25.
                ScaffoldLayoutKt.ScaffoldLayout(((Modifier)this.capture5), ((Function2)this.capture0), ((Function2)this.capture1), ((ComposableLambda)this.capture3), ((Function2)this.capture2), ((Function2)this.capture4), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 26: {
                // This is the only branch whose flags argument is updateChangedFlags(1) rather
                // than the OR-ed changedFlags. The raw changedFlags follows it as a further int
                // argument.
                ProOrdersComposeKt.ProOrdersContent(((MutableStateFlow)this.capture0), ((Function1)this.capture1), ((Function1)this.capture2), ((OrdersListConfig)this.capture3), ((Modifier)this.capture5), ((Function1)this.capture4), ((Composer)composer), UpdateKt.updateChangedFlags(1), this.changedFlags);
                break;
            }
            case 27: {
                // capture3 is passed first and capture0–capture2 and capture4 follow. All five are
                // ComposableLambda, so slot order is the only thing tying each to its parameter.
                SharedBottomBarScaffoldKt.BottomBarScaffold(((ComposableLambda)this.capture3), ((ComposableLambda)this.capture0), ((ComposableLambda)this.capture1), ((ComposableLambda)this.capture2), ((ComposableLambda)this.capture4), ((Modifier)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 28: {
                // capture0 must be the Success state, not any MeldeVikState.
                MeldeVikScreenKt.MeldeVikListContent(((MeldeVikState.Success)this.capture0), ((BookingEvent)this.capture1), ((ListState)this.capture2), ((Function0)this.capture3), ((Function1)this.capture4), ((Modifier)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            default: {
                // Reached for index 29 and for any value not listed above. capture0 must then hold
                // a BadgeSheetValue, and capture1–capture4 four Function0 callbacks.
                AvailabilityScreensKt.showSettingsTooltip(((BadgeSheetValue)this.capture0), ((Function0)this.capture1), ((Function0)this.capture2), ((Function0)this.capture3), ((Function0)this.capture4), ((Modifier)this.capture5), ((Composer)composer), UpdateKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
        }
        // Every branch is called only for its effect, so invoke's result is always Unit.
        return Unit.INSTANCE;
    }

    /**
     * Fixes switchIndex at 26 for ProOrdersContent. The Modifier goes into capture5 and the last
     * Function1 into capture4, matching the argument order in case 26.
     */
    public CompositeLambda(MutableStateFlow capture0, Function1 capture1, Function1 capture2, OrdersListConfig capture3, Modifier capture5, Function1 capture4, int changed, int changedFlags) {
        this.switchIndex = 26;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture5 = capture5;
        this.capture4 = capture4;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchIndex at 27. All five lambda parameters share one type, so the caller's argument
     * order alone decides which slot, and thus which BottomBarScaffold parameter, each lambda
     * lands in.
     */
    public CompositeLambda(ComposableLambda capture3, ComposableLambda capture0, ComposableLambda capture1, ComposableLambda capture2, ComposableLambda capture4, Modifier capture5, int changedFlags) {
        this.switchIndex = 27;
        this.capture3 = capture3;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture4 = capture4;
        this.capture5 = capture5;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes switchIndex from the caller and serves cases 17 and 18. capture4 is typed only as
     * Object, so its fit to the chosen case is checked only by the cast in invoke.
     */
    public CompositeLambda(ComposableLambda capture3, ComposableLambda capture0, AdSlot capture1, AdConfigProvider capture2, Modifier capture5, Object capture4, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.capture3 = capture3;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture5 = capture5;
        this.capture4 = capture4;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchIndex at 25 and stores the parameters in the order ScaffoldLayout receives them
     * in case 25.
     */
    public CompositeLambda(Modifier capture5, Function2 capture0, Function2 capture1, ComposableLambda capture3, Function2 capture2, Function2 capture4, int changedFlags) {
        this.switchIndex = 25;
        this.capture5 = capture5;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture3 = capture3;
        this.capture2 = capture2;
        this.capture4 = capture4;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchIndex at 4 and takes the NavController fourth, matching the argument order of
     * CategoryPickerScreen in case 4.
     */
    public CompositeLambda(CategoryId capture1, Category capture2, SearchSection capture4, NavController capture0, ComposableLambda capture3, Modifier capture5, int changedFlags) {
        this.switchIndex = 4;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture4 = capture4;
        this.capture0 = capture0;
        this.capture3 = capture3;
        this.capture5 = capture5;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchIndex at 16. The SnackbarHostState goes into capture4 and the Modifier into
     * capture5.
     */
    public CompositeLambda(RenbeLioPointContract capture0, DropOffPointPickerContract capture1, DropOffPointViewModel capture2, DalbeViaViewModel capture3, Modifier capture5, SnackbarHostState capture4, int changedFlags) {
        this.switchIndex = 16;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture5 = capture5;
        this.capture4 = capture4;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchIndex at 12. The five ComposableLambda parameters land in slots 3, 1, 2, 4 and
     * 5, in that order.
     */
    public CompositeLambda(Function0 capture0, ComposableLambda capture3, ComposableLambda capture1, ComposableLambda capture2, ComposableLambda capture4, ComposableLambda capture5, int changedFlags) {
        this.switchIndex = 12;
        this.capture0 = capture0;
        this.capture3 = capture3;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture4 = capture4;
        this.capture5 = capture5;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes the index from the caller and serves cases 14 and 22. capture1 and capture2 are typed
     * only as Function, so whether each is a Function0 or a Function1 is checked only when invoke
     * casts them.
     */
    public CompositeLambda(Object capture0, Function capture1, Function capture2, Modifier capture5, SheetState capture3, CoroutineScope capture4, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture5 = capture5;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.changedFlags = changedFlags;
    }

    /**
     * General form for any index, storing the slots in plain order. Nothing checks that the
     * objects fit the branch switchIndex selects until invoke casts them.
     */
    public CompositeLambda(Object capture0, Object capture1, Object capture2, Object capture3, Object capture4, Object capture5, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture5 = capture5;
        this.changedFlags = changedFlags;
    }
}
