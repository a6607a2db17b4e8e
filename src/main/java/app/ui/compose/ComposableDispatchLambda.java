/*
 * Packs up to three captured values plus an int into one Function2. Its invoke, given a Composer
 * and an Integer, calls the composable function selected by $r8$classId. The constructors only
 * fill the final fields f$0, f$1, f$2, f$4 and the id, and nothing changes them afterwards, so
 * every invoke repeats the same call with a fresh Composer. Each branch casts the fields back to
 * the types its callee takes, so an id paired with values of other types fails with
 * ClassCastException on first invoke, not at construction. For ids 0 to 28, f$4 supplies the
 * changed flags; the default branch uses it as a plain argument.
 */
package app.ui.compose;

import kotlin.Unit;

import adoptions.ui.AdOptionCheckableRowUi;
import adoptions.ui.LabelMarker;
import adoptions.ui.SectionDetailsUi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.attachment2.JobApplyScreenKt;
import app.badge.Badge;
import app.badge.ResponsivenessBadge;
import app.booking.compose.BookingPriceComposables;
import app.contact.ui.CollapsibleContactState;
import app.di2.ModelHolder;
import app.ixdevan.ui.DateField;
import app.ixdevan.ui.FileField;
import app.ixdevan.ui.MultiSelectItem;
import app.filter.MoreOptionsSource;
import app.lambdas.BadgeUiKt;
import app.listing.actions.RentalProfileScreenKt;
import app.location.compose.SearchLocationScreensKt;
import app.map.overlays.GeoJsonMapRendererKt;
import app.tortenia.draw.TorteNiaLiteSections;
import app.redirect.LearnMoreComposablesKt;
import app.redirect.RedirectType;
import app.searchlocation.SearchLocationEvent;
import app.searchlocation.nav.SearchLocationNavigator;
import app.ui.compose15.ContactFormKt;
import app.ui.compose15.NavigationHelpers;
import app.ui.compose15.ScreenContentKt;
import app.ui.composables3.EquipmentScreens;
import app.ui.content.BundleEligibilityUiState;
import app.ui.content.ProfileComponents;
import app.ui.support.ErrorMappingKt;
import app.ui.support.PriceComposablesKt;
import app.ui.title.TitleSectionKt;
import app.viewmodel2.ScreenViewModel;
import ad.options.AdOptionsComposablesKt;
import ad.options.AdOptionUiKt;
import ad.options.AdOptionsScreensKt;
import ad.options.state.AdOptionsMarker;
import meltarex.creation.CivilityOption;
import cancellation.ui.CancellationReasonUI;
import category.picker.CategoryPickerKt;
import category.picker.CategoryViewModel;
import zalvavik.ui.ProfileRatingSectionKt;

import com.google.android.gms.maps.model.LatLng;

import fr.ixvator.ixbevel.IxbeVelActivity;
import fr.ixvator.core.Price;
import fr.ixvator.features.adview.verticals.common.profile.AdViewProStore;
import fr.ixvator.features.adview.verticals.common.profile.ProfileComposablesKt;
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProSections;
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProUiState;
import fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsInfo;
import fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorContent;
import fr.ixvator.features.heavymachinerytransport.impl.model.EquipmentAnswer;
import fr.ixvator.features.zalvavik.viewmodel.ProfileRatingState;
import fr.ixvator.libraries.dralatra.model.Warranty;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Composable lambda that forwards its captured values to the composable selected by {@code $r8$classId}.
 */
public final class ComposableDispatchLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Ids 0 to 28 each have a case; any other value, including the
     * 29 set by the List-taking constructor, runs the default branch, which calls
     * renderWarranties.
     */
    public final int $r8$classId;
    /**
     * First captured value. Every branch except 17 and 20 passes it as the callee's first
     * argument. Branch 17 passes it second, and branch 20 calls PaymentMethodsContent on it as the
     * receiver.
     */
    public final Object f$0;
    /**
     * Second captured value, usually a callback (Function0, Function1 or Function2). It is a
     * Modifier in branches 24 and 25, and another type in branches 3, 4, 5, 14, 20, 27, 28 and the
     * default.
     */
    public final Object f$1;
    /**
     * Third captured value. Branches 11, 15, 19, 23 and 26 hand it to the callee before f$1, so
     * argument order and field order differ there; a constructor must place each value in the slot
     * its branch reads.
     */
    public final Object f$2;
    /**
     * For ids 0 to 28 this is the caller's changed-flags value, re-sent on every invoke with its
     * lowest bit set. For id 29 it is the int passed as renderWarranties' second argument, and
     * fixed flags are used instead.
     */
    public final int f$4;

    /**
     * Stores the Function1 parameter in f$1. The first int becomes f$4 and the second becomes the
     * id, while obj goes to f$0 and obj2 to f$2.
     */
    public ComposableDispatchLambda(int i, int i2, Function1 function1, Object obj, Object obj2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$2 = obj2;
        this.f$1 = function1;
        this.f$4 = i;
    }

    /**
     * Builds the call from the stored fields alone: obj must be the Composer and obj2 an Integer.
     * The Integer is cast and dereferenced, but its value is never used. A null throws
     * NullPointerException and a non-Integer throws ClassCastException before any composable runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                // Branch 0 reads Function1 callbacks from both f$1 and f$2, so whichever
                // constructor builds it must put a Function1 in the third slot as well as the
                // second.
                CancellationReasonUI cancellationReasonUI = (CancellationReasonUI) this.f$0;
                Function1 function1 = (Function1) this.f$1;
                Function1 function12 = (Function1) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags passed on are f$4 with bit 0 forced on, then run through
                // updateChangedFlags. For example, f$4 = 6 becomes 7 before that call, and f$4 = 7
                // stays 7. Every branch from 0 to 28 follows this pattern.
                CancellationReasonsKt.CancellationReasonItem(cancellationReasonUI, function1, function12, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Branches 1, 2, 10, 13 and 22 share one shape: state in f$0, a Function0 in f$1
                // and a Modifier in f$2, passed on in field order.
                AdViewProStore.Rating rating = (AdViewProStore.Rating) this.f$0;
                Function0 function0 = (Function0) this.f$1;
                Modifier modifier = (Modifier) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileComposablesKt.ProfileRating(rating, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                BundleEligibilityUiState bundleEligibilityUiState = (BundleEligibilityUiState) this.f$0;
                Function0 function0 = (Function0) this.f$1;
                Modifier modifier = (Modifier) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileComponents.showBundleInfo(bundleEligibilityUiState, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                String str = (String) this.f$0;
                ys.x_2 x_2 = (ys.x_2) this.f$1;
                Function0 function0 = (Function0) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TitleSectionKt.TitleSection(str, x_2, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Qf0.i_2 i_2 = (Qf0.i_2) this.f$0;
                F4.E_2 e_2 = (F4.E_2) this.f$1;
                SearchLocationNavigator searchLocationNavigator = (SearchLocationNavigator) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                NavigationHelpers.handleNavigationEvent(i_2, e_2, searchLocationNavigator, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                LatLng latLng = (LatLng) this.f$0;
                // Branch 5 expects two values of the same type in f$1 and f$2. Swapping them at
                // construction still casts without error, but it changes which one RenderCircles
                // receives in each position.
                Cf0.m_2 m_2 = (Cf0.m_2) this.f$1;
                Cf0.m_2 m_22 = (Cf0.m_2) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                GeoJsonMapRendererKt.RenderCircles(latLng, m_2, m_22, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                AdViewCgProfileProUiState.AdViewCgProfileProInfo adViewCgProfileProInfo = (AdViewCgProfileProUiState.AdViewCgProfileProInfo) this.f$0;
                // Branch 6 takes two Function0 callbacks. f$1 goes to ContactSection's second
                // parameter and f$2 to its third, so their order at construction decides which is
                // which.
                Function0 function0 = (Function0) this.f$1;
                Function0 function02 = (Function0) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AdViewCgProfileProSections.ContactSection(adViewCgProfileProInfo, function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                // Branches 7, 8, 9, 12, 18 and 21 share one shape: a model in f$0, a Function1 in
                // f$1 and a Modifier in f$2, passed in that order.
                BookingPriceDetailsInfo bookingPriceDetailsInfo = (BookingPriceDetailsInfo) this.f$0;
                Function1 function1 = (Function1) this.f$1;
                Modifier modifier = (Modifier) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BookingPriceComposables.PriceDetailRow(bookingPriceDetailsInfo, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Badge badge = (Badge) this.f$0;
                Function1 function1 = (Function1) this.f$1;
                Modifier modifier = (Modifier) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BadgeUiKt.BadgeRow(badge, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                ResponsivenessBadge responsivenessBadge = (ResponsivenessBadge) this.f$0;
                Function1 function1 = (Function1) this.f$1;
                Modifier modifier = (Modifier) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BadgeUiKt.BadgeClickable(responsivenessBadge, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                RedirectType redirectType = (RedirectType) this.f$0;
                Function0 function0 = (Function0) this.f$1;
                Modifier modifier = (Modifier) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                LearnMoreComposablesKt.LearnMoreButton(redirectType, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                AdOptionCheckableRowUi adOptionCheckableRowUi = (AdOptionCheckableRowUi) this.f$0;
                // Here the Modifier is read from f$2 but passed second, ahead of the Function1
                // from f$1, because adOptionCheckableRow takes its Modifier before its callback.
                // Branch 26 does the same for skillsBottomSheet.
                Modifier modifier = (Modifier) this.f$2;
                Function1 function1 = (Function1) this.f$1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AdOptionsComposablesKt.adOptionCheckableRow(adOptionCheckableRowUi, modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                SectionDetailsUi sectionDetailsUi = (SectionDetailsUi) this.f$0;
                Function1 function1 = (Function1) this.f$1;
                Modifier modifier = (Modifier) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AdOptionUiKt.SectionHeader(sectionDetailsUi, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                LabelMarker labelMarker = (LabelMarker) this.f$0;
                Function0 function0 = (Function0) this.f$1;
                Modifier modifier = (Modifier) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AdOptionsScreensKt.access$showAdOptionsModal(labelMarker, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                ab.j_2 j_2 = (ab.j_2) this.f$0;
                AdOptionsMarker adOptionsMarker = (AdOptionsMarker) this.f$1;
                Function0 function0 = (Function0) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AdOptionsScreensKt.showAdOptionsSnackbar(j_2, adOptionsMarker, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                ModelHolder modelHolder = (ModelHolder) this.f$0;
                // datePickerField takes the ScreenViewModel from f$2 before the Function1 from
                // f$1, the same swap as branches 11, 19, 23 and 26.
                ScreenViewModel screenViewModel = (ScreenViewModel) this.f$2;
                Function1 function1 = (Function1) this.f$1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreenContentKt.datePickerField(modelHolder, screenViewModel, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                CollapsibleContactState collapsibleContactState = (CollapsibleContactState) this.f$0;
                Function2 function2 = (Function2) this.f$1;
                Modifier modifier = (Modifier) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ContactFormKt.ContactForm(collapsibleContactState, function2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Function1 function1 = (Function1) this.f$1;
                // This is the only branch where f$0 is not the first argument. CategoryPicker
                // receives f$1's Function1 first and the ComposableLambda from f$0 second,
                // matching the dedicated constructor, which stores its parameters under these
                // swapped slots.
                androidx.compose.runtime.internal.ComposableLambda e_2 = (androidx.compose.runtime.internal.ComposableLambda) this.f$0;
                CategoryViewModel categoryViewModel = (CategoryViewModel) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CategoryPickerKt.CategoryPicker(function1, e_2, categoryViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                EquipmentAnswer equipmentAnswer = (EquipmentAnswer) this.f$0;
                Function1 function1 = (Function1) this.f$1;
                Modifier modifier = (Modifier) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                EquipmentScreens.EquipmentAnswerOptions(equipmentAnswer, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                kotlinx.collections.immutable.ImmutableList d_2 = (kotlinx.collections.immutable.ImmutableList) this.f$0;
                CivilityOption civilityOption = (CivilityOption) this.f$2;
                Function1 function1 = (Function1) this.f$1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountAdministratorContent.CivilitySelection(d_2, civilityOption, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                IxbeVelActivity ixbeVelActivity = (IxbeVelActivity) this.f$0;
                l0.v0_2 v0_2 = (l0.v0_2) this.f$1;
                Function2 function2 = (Function2) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int stableFlags = IxbeVelActivity.stableFlags;
                // Unlike the static calls of the other branches, this invokes
                // PaymentMethodsContent on the IxbeVelActivity held in f$0. f$0 must be a non-null
                // activity, or the call throws NullPointerException.
                ixbeVelActivity.PaymentMethodsContent(v0_2, function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                AdViewProStore.Rating rating = (AdViewProStore.Rating) this.f$0;
                Function1 function1 = (Function1) this.f$1;
                Modifier modifier = (Modifier) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TorteNiaLiteSections.ratingRow(rating, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                ProfileRatingState profileRatingState = (ProfileRatingState) this.f$0;
                Function0 function0 = (Function0) this.f$1;
                Modifier modifier = (Modifier) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileRatingSectionKt.RatingStateContent(profileRatingState, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                E0.u4 u4 = (E0.u4) this.f$0;
                // The dedicated id-23 constructor takes its arguments in this same order: u4,
                // MoreOptionsSource, Function1. It stores them in f$0, f$2 and f$1, so this branch
                // reads them back in the right order.
                MoreOptionsSource moreOptionsSource = (MoreOptionsSource) this.f$2;
                Function1 function1 = (Function1) this.f$1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ErrorMappingKt.ModalSheet(u4, moreOptionsSource, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                DateField dateField = (DateField) this.f$0;
                // Branches 24 and 25 keep the Modifier in f$1 and the Function0 in f$2, the
                // reverse of branches like 1 and 10, so one constructor argument order does not
                // fit both groups.
                Modifier modifier = (Modifier) this.f$1;
                Function0 function0 = (Function0) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                JobApplyScreenKt.nativeAndroidView(dateField, modifier, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                FileField fileField = (FileField) this.f$0;
                Modifier modifier = (Modifier) this.f$1;
                Function0 function0 = (Function0) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                JobApplyScreenKt.fileAndroidView(fileField, modifier, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                MultiSelectItem multiSelectItem = (MultiSelectItem) this.f$0;
                Modifier modifier = (Modifier) this.f$2;
                Function1 function1 = (Function1) this.f$1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                JobApplyScreenKt.skillsBottomSheet(multiSelectItem, modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                String str = (String) this.f$0;
                // Branch 27 expects a String in f$0, a Price in f$1 and a Modifier in f$2. Branch
                // 3 also takes a String first but reads its callback from f$2.
                Price price = (Price) this.f$1;
                Modifier modifier = (Modifier) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PriceComposablesKt.TitledPrice(str, price, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                SearchLocationEvent searchLocationEvent = (SearchLocationEvent) this.f$0;
                ab.j_2 j_2 = (ab.j_2) this.f$1;
                Function2 function2 = (Function2) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchLocationScreensKt.access$SnackbarEffect(searchLocationEvent, j_2, function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            }
            // Reached by id 29 and by any id outside 0 to 28. f$0 must be a List, f$1 a Warranty
            // and f$2 a Modifier.
            default: {
                Warranty warranty = (Warranty) this.f$1;
                Modifier modifier = (Modifier) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Uses a fixed flags value instead of f$4, because f$4 here carries
                // renderWarranties' second argument; the caller's changed flags are not kept by
                // this branch.
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                RentalProfileScreenKt.renderWarranties((List) this.f$0, this.f$4, warranty, modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Dedicated constructor for id 23. Callers pass the values in ModalSheet's argument order, and
     * the MoreOptionsSource and Function1 are stored in f$2 and f$1 to match what branch 23 reads.
     */
    public ComposableDispatchLambda(E0.u4 u4, MoreOptionsSource moreOptionsSource, Function1 function1, int i) {
        this.$r8$classId = 23;
        this.f$0 = u4;
        this.f$2 = moreOptionsSource;
        this.f$1 = function1;
        this.f$4 = i;
    }

    /**
     * Dedicated constructor for id 17. The ComposableLambda goes to f$0 and the Function1 to f$1,
     * which branch 17 swaps back when calling CategoryPicker.
     */
    public ComposableDispatchLambda(Function1 function1, androidx.compose.runtime.internal.ComposableLambda content, CategoryViewModel categoryViewModel, int i) {
        this.$r8$classId = 17;
        this.f$1 = function1;
        this.f$0 = content;
        this.f$2 = categoryViewModel;
        this.f$4 = i;
    }

    /**
     * General constructor that stores the three values in field order, with the changed flags
     * before the id. Any id from 0 to 28 can be built this way if the values match the types its
     * branch casts to.
     */
    public ComposableDispatchLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$4 = i;
    }

    /**
     * Builds the default branch. The id is fixed at 29, the list, warranty and modifier fill f$0,
     * f$1 and f$2, and i goes to f$4 to be passed as an argument rather than as flags.
     */
    public ComposableDispatchLambda(List list, int i, Warranty warranty, Modifier modifier, int i2) {
        this.$r8$classId = 29;
        this.f$0 = list;
        this.f$4 = i;
        this.f$1 = warranty;
        this.f$2 = modifier;
    }
}
