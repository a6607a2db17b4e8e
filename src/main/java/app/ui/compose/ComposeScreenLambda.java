/*
 * Stores the arguments of one of three screen content calls and replays them when invoked as a
 * Compose content function. Each constructor fixes classId and packs its parameters into the same
 * generic fields, with a different slot layout for each variant. invoke casts the fields back in
 * the matching order and forwards them, with the composer and modifier, to
 * CollectionWrapper.CancellationConfirmationContent, JobApplicationScreenKt.ScreenContent or
 * PhoneNumberInputContent.PhoneNumberInputContent.
 */
package app.ui.compose;

import galnemex.navigation.NavigationActions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.cancellationreasons.CancellationReasonState;
import app.layout5.LayoutSpacer;
import app.mapping3.SurveyNavigator;
import app.phonenumber.bottomsheet.PhoneNumberInputContent;
import app.ui.composables4.JobApplicationScreenKt;
import fr.ixvator.core.job.JobAdInfo;
import fr.ixvator.features.jobapplication.models.JobApplicationUIModel;
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState;
import fr.ixvator.p2pcore.models.CancellationConfirmationNextFlowType;
import fr.ixvator.p2pcore.models.CancellationReasonPartnerType;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 and 1 have their own cases, and every other value,
     * which here is the third constructor's 2, takes the default branch. Each constructor sets
     * this value together with its own field layout.
     */
    public final int classId;
    /**
     * The generic fields hold different types in each variant. For example, firstArgument is a
     * Function0 in variant 0, a JobApplicationUIModel in variant 1 and a
     * PhoneNumberBottomSheetInputState in variant 2. The casts in invoke must follow the same
     * mapping as the constructor that built the instance, or a ClassCastException is thrown.
     */
    public final Object firstArgument;
    public final Object secondArgument;
    public final Object thirdArgument;
    public final Function0 firstCallback;
    /**
     * Typed as kotlin.Function because it holds a Function1 in variants 1 and 2 but a Function0 in
     * variant 0.
     */
    public final Function fourthArgument;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Object fifthArgument;
    public final Function0 fourthCallback;
    public final Object sixthArgument;
    public final Object seventhArgument;
    public final Function0 fifthCallback;
    public final Modifier modifier;

    /**
     * Builds variant 1, and the trailing int is not stored. function0 to function05 fill
     * firstCallback to fifthCallback in order. The four Function1 values go to fourthArgument,
     * fifthArgument, sixthArgument and seventhArgument.
     */
    public ComposeScreenLambda(JobApplicationUIModel jobApplicationUIModel, JobAdInfo jobAdInfo, LayoutSpacer layoutSpacer, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function1 function12, Function0 function04, Function1 function13, Function1 function14, Function0 function05, Modifier modifier, int i) {
        this.classId = 1;
        this.firstArgument = jobApplicationUIModel;
        this.secondArgument = jobAdInfo;
        this.thirdArgument = layoutSpacer;
        this.firstCallback = function0;
        this.fourthArgument = function1;
        this.secondCallback = function02;
        this.thirdCallback = function03;
        this.fifthArgument = function12;
        this.fourthCallback = function04;
        this.sixthArgument = function13;
        this.seventhArgument = function14;
        this.fifthCallback = function05;
        this.modifier = modifier;
    }

    /**
     * Builds variant 2, and the trailing int is not stored. thirdArgument, fourthArgument and
     * fifthArgument take the three Function1 values, sixthArgument takes the NavigationActions and
     * seventhArgument takes the Function2.
     */
    public ComposeScreenLambda(PhoneNumberBottomSheetInputState phoneNumberBottomSheetInputState, SurveyNavigator surveyNavigator, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, Function0 function05, Function1 function12, Function1 function13, NavigationActions navigationActions, Function2 function2, Modifier modifier, int i) {
        this.classId = 2;
        this.firstArgument = phoneNumberBottomSheetInputState;
        this.secondArgument = surveyNavigator;
        this.firstCallback = function0;
        this.secondCallback = function02;
        this.thirdCallback = function03;
        this.fourthCallback = function04;
        this.thirdArgument = function1;
        this.fifthCallback = function05;
        this.fourthArgument = function12;
        this.fifthArgument = function13;
        this.sixthArgument = navigationActions;
        this.seventhArgument = function2;
        this.modifier = modifier;
    }

    /**
     * Builds variant 0, and the trailing int is not stored. The first five Function0 values fill
     * the callback fields, and the next four go to firstArgument through fourthArgument, so invoke
     * can pass all nine back in their original order.
     */
    public ComposeScreenLambda(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, CancellationConfirmationNextFlowType cancellationConfirmationNextFlowType, Modifier modifier, CancellationReasonPartnerType cancellationReasonPartnerType, CancellationReasonState cancellationReasonState, int i) {
        this.classId = 0;
        this.firstCallback = function0;
        this.secondCallback = function02;
        this.thirdCallback = function03;
        this.fourthCallback = function04;
        this.fifthCallback = function05;
        this.firstArgument = function06;
        this.secondArgument = function07;
        this.thirdArgument = function08;
        this.fourthArgument = function09;
        this.fifthArgument = cancellationConfirmationNextFlowType;
        this.modifier = modifier;
        this.sixthArgument = cancellationReasonPartnerType;
        this.seventhArgument = cancellationReasonState;
    }

    /**
     * Expects a Composer as obj and a boxed Integer as obj2. obj2 is unboxed, so a non-Integer
     * fails with ClassCastException, but its value is not passed on.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Function0 function0 = (Function0) this.firstArgument;
                Function0 function02 = (Function0) this.secondArgument;
                Function0 function03 = (Function0) this.thirdArgument;
                Function0 function04 = (Function0) this.fourthArgument;
                CancellationConfirmationNextFlowType cancellationConfirmationNextFlowType = (CancellationConfirmationNextFlowType) this.fifthArgument;
                CancellationReasonPartnerType cancellationReasonPartnerType = (CancellationReasonPartnerType) this.sixthArgument;
                CancellationReasonState cancellationReasonState = (CancellationReasonState) this.seventhArgument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are unboxed but not used. Every variant passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                // instead, and always calls the content function with no skip check.
                CollectionWrapper.CancellationConfirmationContent(this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, function0, function02, function03, function04, cancellationConfirmationNextFlowType, this.modifier, cancellationReasonPartnerType, cancellationReasonState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 1: {
                JobApplicationUIModel jobApplicationUIModel = (JobApplicationUIModel) this.firstArgument;
                JobAdInfo jobAdInfo = (JobAdInfo) this.secondArgument;
                LayoutSpacer layoutSpacer = (LayoutSpacer) this.thirdArgument;
                Function1 function1 = (Function1) this.fourthArgument;
                Function1 function12 = (Function1) this.fifthArgument;
                Function1 function13 = (Function1) this.sixthArgument;
                Function1 function14 = (Function1) this.seventhArgument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Arguments go back in the constructor's parameter order, mixing callback fields
                // with cast generic fields. Swapping two fields of the same type here would still
                // compile but would change which callback runs.
                JobApplicationScreenKt.ScreenContent(jobApplicationUIModel, jobAdInfo, layoutSpacer, this.firstCallback, function1, this.secondCallback, this.thirdCallback, function12, this.fourthCallback, function13, function14, this.fifthCallback, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                PhoneNumberBottomSheetInputState phoneNumberBottomSheetInputState = (PhoneNumberBottomSheetInputState) this.firstArgument;
                SurveyNavigator surveyNavigator = (SurveyNavigator) this.secondArgument;
                Function1 function1 = (Function1) this.thirdArgument;
                Function1 function12 = (Function1) this.fourthArgument;
                Function1 function13 = (Function1) this.fifthArgument;
                NavigationActions navigationActions = (NavigationActions) this.sixthArgument;
                Function2 function2 = (Function2) this.seventhArgument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same replay for variant 2: each field is cast back and forwarded in the order
                // the constructor received it, followed by the modifier, the composer and the
                // flags.
                PhoneNumberInputContent.PhoneNumberInputContent(phoneNumberBottomSheetInputState, surveyNavigator, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, function1, this.fifthCallback, function12, function13, navigationActions, function2, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        // Every branch breaks out of the switch and ends here, so all three variants return
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
