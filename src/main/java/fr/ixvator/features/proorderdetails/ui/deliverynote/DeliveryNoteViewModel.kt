/*
 * Keeps the delivery note form and drop-off state in a SavedStateHandle, so both survive
 * recreation and are exposed as state flows. The handle must hold DeliveryNoteArgs under its key,
 * and the carrier in those args picks the initial drop-off state.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.j_2
import app.room.tracker.LaunchedJob
import app.address.fields.MailboxType
import fr.ixvator.features.contactform.ui.RepositoryDelegate
import kotlinx.parcelize.Parcelize
import app.shipping.CarrierType
import app.shipping.FormResult
import app.shipping.ValidationState

internal class DeliveryNoteViewModel(
    private val remoteServiceGateway: j_2,
    private val repositoryDelegate: RepositoryDelegate,
    private val phoneNumberValidator: PhoneNumberValidator,
    private val handle: SavedStateHandle
) : ViewModel() {

    private lateinit var launchedJob: LaunchedJob

    /**
     * A value already saved under this key wins over the empty default form.
     */
    val uiState = handle.getStateFlow(UI_STATE_KEY, FormState())
    /**
     * This must be initialised before dropOffState, whose initializer reads it. Moving it below
     * would leave it null at that point. A missing entry throws, and an entry of another type
     * fails the cast.
     */
    private val args = (requireNotNull(handle.get<Any>(DELIVERY_NOTE_BUNDLE_KEY)) as DeliveryNoteArgs)
    val dropOffState = handle.getStateFlow(
        DROP_OFF_STATE_KEY,
        when (args.shippingProvider) {
            CarrierType.COLISSIMO -> DropOffState.Visible(MailboxType.POST_OFFICE)
            CarrierType.COURRIER_SUIVI -> DropOffState.Invisible
        }
    )

    @Parcelize
    data class FormState(
        val firstNameState: FieldState = FieldState(),
        val lastNameState: FieldState = FieldState(),
        val addressState: FieldState = FieldState(),
        val addressComplementState: FieldState = FieldState(),
        val zipCodeState: FieldState = FieldState(),
        val cityState: FieldState = FieldState(),
        val phoneState: FieldState = FieldState(),
        val isFormValid: Boolean = false,
        val isLoading: Boolean = false,
        val event: FormResult = FormResult.NONE
    ) : Parcelable

    /**
     * A field starts with an empty value and status NONE, before any validation has set it.
     */
    @Parcelize
    data class FieldState(
        val value: String = "",
        val status: ValidationState = ValidationState.NONE
    ) : Parcelable

    companion object {
        private const val UI_STATE_KEY = "ui_state_key"
        private const val DELIVERY_NOTE_BUNDLE_KEY = "delivery_note_key"
        private const val DROP_OFF_STATE_KEY = "drop_off_state_key"
        /**
         * Maps a check result to a status: true gives VALID and false gives INVALID, so NONE is
         * never produced here.
         */
        private val Boolean.toFormStatus: ValidationState
            get() = if (this) ValidationState.VALID else ValidationState.INVALID
    }

    @Parcelize
    sealed class DropOffState : Parcelable {
        @Parcelize
        object Invisible : DropOffState()

        @Parcelize
        data class Visible(
            val selectedDropOffType: MailboxType,
            val mailBoxState: MailBoxState = MailBoxState.Default
        ) : DropOffState()
    }

    sealed class MailBoxState : Parcelable {
        @Parcelize
        object Default : MailBoxState()

        /**
         * A successful mailbox lookup carries its day and time as plain strings.
         */
        @Parcelize
        data class Success internal constructor(val day: String, val time: String) : MailBoxState()

        @Parcelize
        object Loading : MailBoxState()

        @Parcelize
        object Failure : MailBoxState()
    }
}
