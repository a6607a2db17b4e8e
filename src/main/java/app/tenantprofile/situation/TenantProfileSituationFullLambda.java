/*
 * Captures a TenantProfileSituationState, twenty-one callbacks and a Modifier, so that invoking it
 * with a Composer calls SituationScreen with all of them. Each field is final and set once by the
 * constructor, so the instance replays exactly the references it was built with. The call passes
 * updateChangedFlags(1) rather than the flags it receives. The arguments follow the constructor's
 * order, which differs from the field declaration order.
 */
package app.tenantprofile.situation;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import fr.ixvator.features.dralatra.ui.create.situation.SituationComposablesKt;
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState;

public final class TenantProfileSituationFullLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Function1 fields take one argument, and the Function2 and Function3 fields below take two
     * and three, so the arity in each declaration must match the SituationScreen parameter it
     * feeds.
     */
    public final kotlin.jvm.functions.Function1 $onDurationChanged;
    public final kotlin.jvm.functions.Function3 $onEndDateChanged;
    public final kotlin.jvm.functions.Function2 $onInternSelected;
    public final kotlin.jvm.functions.Function1 $onTrialPeriodChanged;
    public final kotlin.jvm.functions.Function1 $onContractTypeSelected;
    public final kotlin.jvm.functions.Function2 $onStudentSelected;
    public final kotlin.jvm.functions.Function2 $onCityChanged;
    public final kotlin.jvm.functions.Function2 $onBenefitsSelected;
    public final kotlin.jvm.functions.Function0 $onPreviousClick;
    public final kotlin.jvm.functions.Function0 $onNextClick;
    public final kotlin.jvm.functions.Function2 $onUnemployedSelected;
    public final kotlin.jvm.functions.Function2 $onEmployerChanged;
    public final kotlin.jvm.functions.Function0 $onSalaryClick;
    public final kotlin.jvm.functions.Function2 $onWorkStudySelected;
    public final kotlin.jvm.functions.Function2 $onStatusSelected;

    public final kotlin.jvm.functions.Function0 $onJobTitleClick;

    /**
     * The modifier is the only layout input and is handed over unchanged as the last argument
     * before the composer.
     */
    public final Modifier $modifier;
    public final TenantProfileSituationState $state;
    /**
     * onSubmit and onAddAttachment are the two callbacks that TenantProfileSituationLambda does
     * not carry; they sit just before the modifier in the call.
     */
    public final kotlin.jvm.functions.Function0 $onSubmit;
    public final kotlin.jvm.functions.Function0 $onAddAttachment;
    public final kotlin.jvm.functions.Function3 $onPeriodEndChanged;
    public final kotlin.jvm.functions.Function3 $onPeriodStartChanged;
    public final kotlin.jvm.functions.Function3 $onStartDateChanged;

    /**
     * Parameter order here is the order SituationScreen expects, so any new callback must be
     * inserted at the same position in both the constructor and invoke.
     */
    public TenantProfileSituationFullLambda(
        TenantProfileSituationState state, 
        kotlin.jvm.functions.Function0 onNextClick,
        kotlin.jvm.functions.Function0 onPreviousClick, 
        kotlin.jvm.functions.Function2 onStatusSelected,
        kotlin.jvm.functions.Function2 onStudentSelected,
        kotlin.jvm.functions.Function2 onInternSelected, 
        kotlin.jvm.functions.Function2 onWorkStudySelected,
        kotlin.jvm.functions.Function2 onUnemployedSelected, 
        kotlin.jvm.functions.Function2 onBenefitsSelected,
        kotlin.jvm.functions.Function1 onContractTypeSelected,
        kotlin.jvm.functions.Function3 onStartDateChanged, 
        kotlin.jvm.functions.Function3 onEndDateChanged,
        kotlin.jvm.functions.Function1 onDurationChanged, 
        kotlin.jvm.functions.Function0 onSalaryClick, 
        kotlin.jvm.functions.Function0 onJobTitleClick,
        kotlin.jvm.functions.Function2 onEmployerChanged, 
        kotlin.jvm.functions.Function2 onCityChanged,
        kotlin.jvm.functions.Function1 onTrialPeriodChanged,
        kotlin.jvm.functions.Function3 onPeriodStartChanged,
        kotlin.jvm.functions.Function3 onPeriodEndChanged,
        kotlin.jvm.functions.Function0 onAddAttachment, 
        kotlin.jvm.functions.Function0 onSubmit, 
        Modifier modifier, 
        int i
    ) {
       // Assignments follow parameter order and nothing is null-checked, so a null callback is
       // stored and reaches SituationScreen as is.
       this.$state = state;
       this.$onNextClick = onNextClick;
       this.$onPreviousClick = onPreviousClick;
       this.$onStatusSelected = onStatusSelected;
       this.$onStudentSelected = onStudentSelected;
       this.$onInternSelected = onInternSelected;
       this.$onWorkStudySelected = onWorkStudySelected;
       this.$onUnemployedSelected = onUnemployedSelected;
       this.$onBenefitsSelected = onBenefitsSelected;
       this.$onContractTypeSelected = onContractTypeSelected;
       this.$onStartDateChanged = onStartDateChanged;
       this.$onEndDateChanged = onEndDateChanged;
       this.$onDurationChanged = onDurationChanged;
       this.$onSalaryClick = onSalaryClick;
       this.$onJobTitleClick = onJobTitleClick;
       this.$onEmployerChanged = onEmployerChanged;
       this.$onCityChanged = onCityChanged;
       this.$onTrialPeriodChanged = onTrialPeriodChanged;
       this.$onPeriodStartChanged = onPeriodStartChanged;
       this.$onPeriodEndChanged = onPeriodEndChanged;
       this.$onAddAttachment = onAddAttachment;
       this.$onSubmit = onSubmit;
       this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The flags argument is cast to Integer and null-checked by getClass, so a non-Integer
        // throws ClassCastException and null throws NullPointerException before any composing; its
        // value does not reach the call, where updateChangedFlags(1) keeps the low bit set so
        // SituationScreen runs rather than skipping.
        SituationComposablesKt.SituationScreen(
            this.$state, this.$onNextClick, this.$onPreviousClick, this.$onStatusSelected, this.$onStudentSelected,
            this.$onInternSelected, this.$onWorkStudySelected, this.$onUnemployedSelected, this.$onBenefitsSelected,
            this.$onContractTypeSelected, this.$onStartDateChanged, this.$onEndDateChanged, this.$onDurationChanged,
            this.$onSalaryClick, this.$onJobTitleClick, this.$onEmployerChanged, this.$onCityChanged,
            this.$onTrialPeriodChanged, this.$onPeriodStartChanged, this.$onPeriodEndChanged,
            this.$onAddAttachment, this.$onSubmit, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1)
        );
        // Returns Unit.INSTANCE, as a Kotlin Unit-returning Function2 requires.
        return Unit.INSTANCE;
    }
}
