package app.tenantprofile.situation;

import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import fr.ixvator.features.dralatra.ui.create.situation.SituationComposablesKt;
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState;

/**
 * Holds every callback of the situation screen so it can be invoked again later with only a
 * composer and a changed-flags integer.
 */
public final class TenantProfileSituationFullLambda implements he0.n_2 {
    public final he0.k_2 $onDurationChanged;
    public final he0.o_2 $onEndDateChanged;
    public final he0.n_2 $onInternSelected;
    public final he0.k_2 $onTrialPeriodChanged;
    public final he0.k_2 $onContractTypeSelected;
    public final he0.n_2 $onStudentSelected;
    public final he0.n_2 $onCityChanged;
    public final he0.n_2 $onBenefitsSelected;
    public final he0.a_2 $onPreviousClick;
    public final he0.a_2 $onNextClick;
    public final he0.n_2 $onUnemployedSelected;
    public final he0.n_2 $onEmployerChanged;
    public final he0.a_2 $onSalaryClick;
    public final he0.n_2 $onWorkStudySelected;
    public final he0.n_2 $onStatusSelected;

    public final he0.a_2 $onJobTitleClick;

    public final r_2 $modifier;
    public final TenantProfileSituationState $state;
    public final he0.a_2 $onSubmit;
    public final he0.a_2 $onAddAttachment;
    public final he0.o_2 $onPeriodEndChanged;
    public final he0.o_2 $onPeriodStartChanged;
    public final he0.o_2 $onStartDateChanged;

    /**
     * The trailing int is accepted but never stored, and the modifier comes last, after all
     * callbacks.
     */
    public TenantProfileSituationFullLambda(
        TenantProfileSituationState tenantProfileSituationState, 
        he0.a_2 function0,
        he0.a_2 function02, 
        he0.n_2 function2,
        he0.n_2 function22,
        he0.n_2 function23, 
        he0.n_2 function24,
        he0.n_2 function25, 
        he0.n_2 function26,
        he0.k_2 function1,
        he0.o_2 composableFunction3, 
        he0.o_2 composableFunction32,
        he0.k_2 function12, 
        he0.a_2 function03, 
        he0.a_2 function04,
        he0.n_2 function27, 
        he0.n_2 function28,
        he0.k_2 function13,
        he0.o_2 composableFunction33,
        he0.o_2 composableFunction34,
        he0.a_2 function05, 
        he0.a_2 function06, 
        r_2 modifier2, 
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
        L0.l composer = (L0.l) obj;
        ((Integer) obj2).getClass();
        // Arguments must follow the exact positional order SituationScreen declares, because many
        // callbacks share a type and a swap would still compile.
        SituationComposablesKt.SituationScreen(
            this.$state, this.$onNextClick, this.$onPreviousClick, this.$onStatusSelected, this.$onStudentSelected,
            this.$onInternSelected, this.$onWorkStudySelected, this.$onUnemployedSelected, this.$onBenefitsSelected,
            this.$onContractTypeSelected, this.$onStartDateChanged, this.$onEndDateChanged, this.$onDurationChanged,
            this.$onSalaryClick, this.$onJobTitleClick, this.$onEmployerChanged, this.$onCityChanged,
            this.$onTrialPeriodChanged, this.$onPeriodStartChanged, this.$onPeriodEndChanged,
            this.$onAddAttachment, this.$onSubmit, this.$modifier, composer, w_2.z(1)
        );
        return A_2.a;
    }
}
