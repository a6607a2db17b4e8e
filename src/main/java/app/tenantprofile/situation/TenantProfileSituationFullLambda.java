package app.tenantprofile.situation;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import fr.ixvator.features.dralatra.ui.create.situation.SituationComposablesKt;
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState;

/**
 * Holds every callback of the situation screen so it can be invoked again later with only a
 * composer and a changed-flags integer.
 */
public final class TenantProfileSituationFullLambda implements kotlin.jvm.functions.Function2 {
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

    public final Modifier $modifier;
    public final TenantProfileSituationState $state;
    public final kotlin.jvm.functions.Function0 $onSubmit;
    public final kotlin.jvm.functions.Function0 $onAddAttachment;
    public final kotlin.jvm.functions.Function3 $onPeriodEndChanged;
    public final kotlin.jvm.functions.Function3 $onPeriodStartChanged;
    public final kotlin.jvm.functions.Function3 $onStartDateChanged;

    /**
     * The trailing int is accepted but never stored, and the modifier comes last, after all
     * callbacks.
     */
    public TenantProfileSituationFullLambda(
        TenantProfileSituationState tenantProfileSituationState, 
        kotlin.jvm.functions.Function0 function0,
        kotlin.jvm.functions.Function0 function02, 
        kotlin.jvm.functions.Function2 function2,
        kotlin.jvm.functions.Function2 function22,
        kotlin.jvm.functions.Function2 function23, 
        kotlin.jvm.functions.Function2 function24,
        kotlin.jvm.functions.Function2 function25, 
        kotlin.jvm.functions.Function2 function26,
        kotlin.jvm.functions.Function1 function1,
        kotlin.jvm.functions.Function3 composableFunction3, 
        kotlin.jvm.functions.Function3 composableFunction32,
        kotlin.jvm.functions.Function1 function12, 
        kotlin.jvm.functions.Function0 function03, 
        kotlin.jvm.functions.Function0 function04,
        kotlin.jvm.functions.Function2 function27, 
        kotlin.jvm.functions.Function2 function28,
        kotlin.jvm.functions.Function1 function13,
        kotlin.jvm.functions.Function3 composableFunction33,
        kotlin.jvm.functions.Function3 composableFunction34,
        kotlin.jvm.functions.Function0 function05, 
        kotlin.jvm.functions.Function0 function06, 
        Modifier modifier2, 
        int i
    ) {
       this.$state = tenantProfileSituationState;
       this.$onNextClick = function0;
       this.$onPreviousClick = function02;
       this.$onStatusSelected = function2;
       this.$onStudentSelected = function22;
       this.$onInternSelected = function23;
       this.$onWorkStudySelected = function24;
       this.$onUnemployedSelected = function25;
       this.$onBenefitsSelected = function26;
       this.$onContractTypeSelected = function1;
       this.$onStartDateChanged = composableFunction3;
       this.$onEndDateChanged = composableFunction32;
       this.$onDurationChanged = function12;
       this.$onSalaryClick = function03;
       this.$onJobTitleClick = function04;
       this.$onEmployerChanged = function27;
       this.$onCityChanged = function28;
       this.$onTrialPeriodChanged = function13;
       this.$onPeriodStartChanged = composableFunction33;
       this.$onPeriodEndChanged = composableFunction34;
       this.$onAddAttachment = function05;
       this.$onSubmit = function06;
       this.$modifier = modifier2;
    }

    /**
     * The integer argument is unboxed only for its null check. The call always passes flags of 1,
     * so every argument is treated as changed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Arguments must follow the exact positional order SituationScreen declares, because many
        // callbacks share a type and a swap would still compile.
        SituationComposablesKt.SituationScreen(
            this.$state, this.$onNextClick, this.$onPreviousClick, this.$onStatusSelected, this.$onStudentSelected,
            this.$onInternSelected, this.$onWorkStudySelected, this.$onUnemployedSelected, this.$onBenefitsSelected,
            this.$onContractTypeSelected, this.$onStartDateChanged, this.$onEndDateChanged, this.$onDurationChanged,
            this.$onSalaryClick, this.$onJobTitleClick, this.$onEmployerChanged, this.$onCityChanged,
            this.$onTrialPeriodChanged, this.$onPeriodStartChanged, this.$onPeriodEndChanged,
            this.$onAddAttachment, this.$onSubmit, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
