/*
 * Defines the closed set of events a dynamic form screen can emit, as one sealed interface
 * hierarchy. Events that need data are data classes that hold it, such as answers, a step, a photo
 * or a list index. The other events are data objects with no payload. Photo, vehicle history, PDF,
 * shipping and fee events sit under ExternalEvent, and sub-step events sit under SubStepEvent, so
 * a handler can branch on the group first and then on the case.
 */
package fr.ixvator.features.obvenex.ui.dynamicform

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.models.photo.DepositPhoto
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.formtemplate.NavigationFormEvent
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoBackgroundRemovalState

/**
 * Because the interface is sealed, every implementer is declared in this module and package, so a
 * when over DynamicFormEvent can be exhaustive without an else branch; adding a case forces each
 * such when to handle it.
 */
sealed interface DynamicFormEvent {

    @StabilityInferred(parameters = 0)
    data class SelectChoiceQuestionEvent(
        val choiceQuestion: QuestionState.QuestionItemState.SingleSelectQuestionState
    ) : DynamicFormEvent

    data object ResetChoiceQuestionEvent : DynamicFormEvent

    /**
     * Carries a whole list of answers at once, whereas UpdateAnswerEvent carries one; nothing here
     * rejects an empty list.
     */
    @StabilityInferred(parameters = 0)
    data class UpdateAnswersEvent(val answers: List<FormAnswer>) : DynamicFormEvent

    @StabilityInferred(parameters = 0)
    data class UpdateAnswerEvent(val answer: FormAnswer) : DynamicFormEvent

    data object GoToDashboard : DynamicFormEvent

    @StabilityInferred(parameters = 0)
    data class SkipStep(val step: Step) : DynamicFormEvent

    @StabilityInferred(parameters = 0)
    data class NavigationEvent(val onNavigationFormEvent: NavigationFormEvent) : DynamicFormEvent

    // Events nested here are grouped under ExternalEvent but, apart from PhotoEvent, only implement DynamicFormEvent.
    sealed interface ExternalEvent : DynamicFormEvent {
        /**
         * A when branch on ExternalEvent matches only these PhotoEvent cases; the sibling objects
         * below need their own branches or a DynamicFormEvent-level check.
         */
        sealed interface PhotoEvent : ExternalEvent {
            data object ShowPictureSourcePicker : PhotoEvent
            data object OnPermissionRefused : PhotoEvent
            data object OnQuotasBannerClick : PhotoEvent

            @StabilityInferred(parameters = 0)
            data class LaunchCamera(val uri: Uri) : PhotoEvent

            data object ActionDone : PhotoEvent
            data object ShowWarningPhotoNotUploaded : PhotoEvent
            data object ShowWarningNoPhoto : PhotoEvent
            data object CancelRemovePictureBackground : PhotoEvent

            @StabilityInferred(parameters = 0)
            data class LaunchPhotoModification(val depositPhoto: DepositPhoto) : PhotoEvent

            @StabilityInferred(parameters = 1)
            data class OnRemovePictureClick(val index: Int) : PhotoEvent

            @StabilityInferred(parameters = 1)
            data class OnPictureCardClick(val index: Int) : PhotoEvent

            @StabilityInferred(parameters = 1)
            data class OnPPSChecked(val isChecked: Boolean) : PhotoEvent

            @StabilityInferred(parameters = 1)
            data class OnRemovePictureBackground(
                val photoRemovalModel: PhotoBackgroundRemovalState
            ) : PhotoEvent
        }

        data object VehicleHistoryReportViewReport : DynamicFormEvent
        data object VehicleHistoryReportValidateVinCode : DynamicFormEvent
        data object FetchDravoVel : DynamicFormEvent
        data object VehicleFetchDravoVel : DynamicFormEvent

        data object UploadPdfDocument : DynamicFormEvent

        data object ValidateBackgroundRemoval : DynamicFormEvent
        data object ProUploadWelrorenIndexFile : DynamicFormEvent
        data object ProDeleteWelrorenIndexFile : DynamicFormEvent
        data object HolidaysValidateIdentificationNumber : DynamicFormEvent

        /**
         * Has the same fields as RenamePdfDocument, but data class equality also compares the
         * class, so a remove and a rename with equal index and file name are never equal.
         */
        data class RemovePdfDocument(
            val index: Int,
            val fileName: String,
        ) : DynamicFormEvent

        data class RenamePdfDocument(
            val index: Int,
            val fileName: String,
        ) : DynamicFormEvent

        data object ProShippingUpdatePayment : DynamicFormEvent

        data class ProShippingToggleFreeCustomDelivery(val isEnabled: Boolean) : DynamicFormEvent

        data object ShowEscrowAccountInfoDialog : DynamicFormEvent

        data class SellersFeesMore(val rate: Double) : DynamicFormEvent
    }

    /**
     * Every case here implements SubStepEvent directly, unlike most nested ExternalEvent cases, so
     * one branch on SubStepEvent covers all five.
     */
    sealed interface SubStepEvent : DynamicFormEvent {
        data object HolidayEnterIdentificationNumber : SubStepEvent
        data object VehicleHistoryReportEnterVinCode : SubStepEvent
        data object VehicleHistoryDismiss : SubStepEvent
        data object VehicleHistoryShowReportInfo : SubStepEvent
        data object ShowBackgroundRemoval : SubStepEvent
    }
}
