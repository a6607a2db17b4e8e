/*
 * Lets one Function2 class stand for many composables that each take an ImmutableList and a
 * modifier. invoke switches on $r8$classId and passes the stored list, the modifier, the Composer
 * and a flags value to exactly one of them. Ids 0 to 15 each have their own branch, and every
 * other id falls to the default. The flags are constants written into each branch, not values kept
 * from the caller. So no changed-flags state is stored, and two objects with the same id, list and
 * modifier render the same way.
 */
package ad.options;

import adoptions.ui2.AdOptionsDescriptionKt;
import app.appointment.ExitFlowComposablesKt;
import app.holidays.bookingmanagement.HostAdBookingComposables;
import app.categories.DetailsContentKt;
import app.ui4.AdViewSections;
import app.ui4.ComposeComponents2;
import app.ui4.ModalSupport;
import app.ui4.SplitPaymentSummary;
import app.ad.ui.ConsumptionMonthsKt;
import app.compose11.ZalraRixComposables;
import app.deposit6.ResumeComposablesKt;
import app.flow8.StepIndicatorKt;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import app.rentals.ui.RentalReviewComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.support.RecommendationContent;
import androidx.compose.ui.Modifier;
import app.ui.compose15.ConditionsComposables;
import app.ui.compose15.StarRating;

// Composable callback; $r8$classId selects which list composable it renders.
public final class ScreenContentLambda implements Function2 {
    public final int $r8$classId;
    /**
     * List handed to whichever composable the id picks; it is passed first in every branch.
     */
    public final ImmutableList f$0;
    /**
     * Modifier passed second in every branch.
     */
    public final Modifier f$1;

    /**
     * The third int argument is never read; only classId selects the case.
     */
    public ScreenContentLambda(ImmutableList immutableList, Modifier modifier, int i, int classId) {
        // classId is stored unchecked; any value works because the switch has a default.
        this.$r8$classId = classId;
        this.f$0 = immutableList;
        this.f$1 = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty;
        switch (this.$r8$classId) {
            case 0:
                // Most branches pass updateChangedFlags(1). The exceptions are branch 2 with 9,
                // branches 12 and 14 with 49, and branch 15 with 7.
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                AdOptionsComposablesKt.activationMethods(this.f$0, this.f$1, (Composer) obj, $dirty);
                break;
            case 1:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                StarRating.StarRatingRow(this.f$0, this.f$1, (Composer) obj, $dirty);
                break;
            case 2:
                // The 9 here, like the 49 and 7 further down, is written into the call and does
                // not come from the constructor's int argument.
                $dirty = RecomposeScopeImplKt.updateChangedFlags(9);
                ConsumptionMonthsKt.showPacks(this.f$0, this.f$1, (Composer) obj, $dirty);
                break;
            case 3:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                RentalReviewComponents.TagList(this.f$0, this.f$1, (Composer) obj, $dirty);
                break;
            case 4:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                HostAdBookingComposables.ItemsList(this.f$0, this.f$1, (Composer) obj, $dirty);
                break;
            case 5:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                ConditionsComposables.ConditionsList(this.f$0, this.f$1, (Composer) obj, $dirty);
                break;
            case 6:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                RecommendationContent.showColumnContent(this.f$0, this.f$1, (Composer) obj, $dirty);
                break;
            case 7:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                ModalSupport.renderModals(this.f$0, this.f$1, (Composer) obj, $dirty);
                break;
            case 8:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                SplitPaymentSummary.renderPaymentMethods(this.f$0, this.f$1, (Composer) obj, $dirty);
                break;
            case 9:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                StepIndicatorKt.drawSteps(this.f$0, this.f$1, (Composer) obj, $dirty);
                break;
            case 10:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                ZalraRixComposables.RoundedContainer(this.f$0, this.f$1, (Composer) obj, $dirty);
                break;
            case 11:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                ExitFlowComposablesKt.progressIndicator(this.f$0, this.f$1, (Composer) obj, $dirty);
                break;
            case 12:
                // photoCarousel and GradientBar share the constant 49.
                $dirty = RecomposeScopeImplKt.updateChangedFlags(49);
                DetailsContentKt.photoCarousel(this.f$0, this.f$1, (Composer) obj, $dirty);
                break;
            case 13:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                ResumeComposablesKt.BillingAddressFields(this.f$0, this.f$1, (Composer) obj, $dirty);
                break;
            case 14:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(49);
                ComposeComponents2.GradientBar(this.f$0, this.f$1, (Composer) obj, $dirty);
                break;
            case 15:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(7);
                AdOptionsDescriptionKt.HorizontalLinesSection(this.f$0, this.f$1, (Composer) obj, $dirty);
                break;
            // Id 16 and any id outside 0 to 15, negative ones included, render AdViewContainer.
            default:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                AdViewSections.AdViewContainer(this.f$0, this.f$1, (Composer) obj, $dirty);
                break;
        }
        return Unit.INSTANCE;
    }
}
