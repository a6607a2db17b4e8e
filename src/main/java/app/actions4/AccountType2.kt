/*
 * Routes a one-argument callback to one of many view models, fragments or activities, choosing the
 * branch by the kind value fixed at construction and treating the stored receiver as that branch's
 * target. Each branch casts the argument and the receiver to the types it expects. It then
 * launches a coroutine in the receiver's viewModelScope, calls one receiver method, or writes a
 * copied state object into the receiver's saved-state handle under a fixed key. Most shipping and
 * tenant-profile branches store the edited field first and then run a whole-form or next-step
 * check. Any kind outside 0 to 28 is handled as a lead detail event, and every branch returns
 * Unit.
 */
package app.actions4

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.ads.ui2.FilterChangedEvent
import app.ads.ui2.FilterToggleCoroutine
import app.ads.ui2.SearchFiltersViewModel
import app.browser.openLink
import app.collections.immutable
import app.dynamicform2.DynamicFormViewModel
import app.dynamicform2.Event
import app.fileprovider.ProviderUris
import app.files.FileType
import app.filters.SearchFiltersCoroutine
import app.homedelivery.CarrierPickerViewModel
import app.homedelivery.HomeDeliveryFormViewModel
import app.incident.IncidentDescriptionUpdate
import app.incidentinfo.IncidentInformationUpdate
import app.launchers.IdPairCoroutine
import app.lead.detail.ContactFormEvent
import addetail.state.ItemSelection
import app.lead.detail.LeadDetailEvent
import addetail.state.NoteState
import addetail.state.ReadMarkerContract
import addetail.state.ReadMarkerEvent
import addetail.state.SavePrivateNote
import addetail.state.SuccessState
import app.lead.detail.UpdateLeadStatus
import addetail.state.UpdateReadMarker
import app.lead.ui.LeadFlagUpdateCoroutine
import app.lead.ui.LeadIdActionCoroutine
import lead.ui.LeadViewModel
import app.logging.ErrorReporter
import app.notes.SavePrivateNoteCoroutine
import app.photos.PhotoSource
import app.savedsearch.SaveSearchCoroutine
import savedsearch.SavedSearchUiModel
import savedsearch.SavedSearchViewModel
import app.search.criteria.SearchFilterChange
import app.search.filters.SearchFilterAction
import app.validation.ShippingFormValidator
import app.validation.results.ValidValidation
import fr.ixvator.core.search.Category
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersFragment
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputState
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputValidation
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityContactFormViewModel
import fr.ixvator.features.lanmetra.conformityvalidation.ImportAttachmentsCoroutine
import fr.ixvator.features.lanmetra.conformityvalidation.ImportPhotoAction
import fr.ixvator.features.lanmetra.conformityvalidation.entities.Attachment
import fr.ixvator.features.pelrotix.models.QRCode
import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity
import fr.ixvator.features.pelrotix.ui.qrcode.QRCodeDisplayActivity
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectViewModel
import fr.ixvator.libraries.dralatra.model.LeaseTerm
import fr.ixvator.libraries.dralatra.model.MovingInDate
import fr.ixvator.usecases.savedsearch.models.SavedSearch
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Function adapter dispatching on [kind]; each branch is one bound function.
 */
class AccountType2(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  /**
   * Both casts are unchecked until they run, so a kind paired with the wrong receiver or argument
   * type fails with an exception inside the branch rather than being skipped.
   */
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      val action = p1 as SearchFilterAction
      val r = receiver as SearchFiltersViewModel
      // Cases 0 and 1 launch the same coroutine type on the same receiver and differ only in the
      // argument type and trailing number passed in.
      r.viewModelScope.launch(block = SearchFiltersCoroutine(r, action, null, 11))
      Unit
    }
    1 -> {
      val change = p1 as SearchFilterChange
      val r = receiver as SearchFiltersViewModel
      r.viewModelScope.launch(block = SearchFiltersCoroutine(r, change, null, 12))
      Unit
    }
    2 -> {
      val value = p1 as Boolean
      val r = receiver as SearchFiltersViewModel
      // Cases 2, 3 and 5 only launch the toggle coroutine with the raw Boolean; case 4 adds an
      // event write first.
      r.viewModelScope.launch(block = FilterToggleCoroutine(r, value, null, 1))
      Unit
    }
    3 -> {
      val value = p1 as Boolean
      val r = receiver as SearchFiltersViewModel
      r.viewModelScope.launch(block = FilterToggleCoroutine(r, value, null, 0))
      Unit
    }
    4 -> {
      val value = p1 as Boolean
      val r = receiver as SearchFiltersViewModel
      // Setting refreshEvent happens synchronously, before the coroutine is even scheduled, so
      // observers of that value see the change no later than the coroutine's work begins.
      r.refreshEvent.value = FilterChangedEvent
      r.viewModelScope.launch(block = FilterToggleCoroutine(r, value, null, 2))
      Unit
    }
    5 -> {
      val value = p1 as Boolean
      val r = receiver as SearchFiltersViewModel
      r.viewModelScope.launch(block = FilterToggleCoroutine(r, value, null, 4))
      Unit
    }
    6 -> {
      (receiver as SavedSearchFiltersFragment).onCategorySelected(p1 as Category)
      Unit
    }
    7 -> {
      val model = p1 as SavedSearchUiModel
      val r = receiver as SavedSearchViewModel
      // Only these four fields are carried from the UI model into the saved search handed to the
      // save coroutine.
      val search = SavedSearch(name = model.name, searchRequestModel = model.searchRequestModel, isPushNotificationEnabled = model.isPushNotificationEnabled, isEmailNotificationEnabled = model.isEmailNotificationEnabled)
      r.viewModelScope.launch(block = SaveSearchCoroutine(r, search, null, 0))
      Unit
    }
    8 -> {
      (receiver as DynamicFormViewModel).onEvent(p1 as Event)
      Unit
    }
    9 -> {
      val s = p1 as String
      val r = receiver as CarrierPickerViewModel
      val handle = r.savedStateHandle
      val value = r.carriers.value
      // The carrier list is read from carriers and written back only through the saved-state
      // handle, with just selectedCarrier replaced.
      handle["handle:home_delivery_carrier_picker"] = value.copy(selectedCarrier = s)
      Unit
    }
    10 -> {
      val s = p1 as String
      val r = receiver as HomeDeliveryFormViewModel
      val handle = r.savedStateHandle
      val value = r.uiState
      // Cases 10 to 17 share one shape: take the current UI state, replace a single shipping field
      // with FieldInputState holding the raw text and its validation result, store it under the
      // same key, then revalidate. House number, building name, address, postal code and phone use
      // the repository validators.
      handle["handle:home_delivery_form_ui_state"] =
          value.value.copy(customShippingForm = value.value.customShippingForm.copy(houseNumber = FieldInputState(s, HomeDeliveryFormViewModel.toValidationResult(r.repository.validateHouseNumber(s)))))
      // Called after the handle write so the whole-form check runs once the edited field is
      // stored.
      r.validateForm()
      Unit
    }
    11 -> {
      val s = p1 as String
      val r = receiver as HomeDeliveryFormViewModel
      val handle = r.savedStateHandle
      val value = r.uiState
      handle["handle:home_delivery_form_ui_state"] =
          value.value.copy(customShippingForm = value.value.customShippingForm.copy(buildingName = FieldInputState(s, HomeDeliveryFormViewModel.toValidationResult(r.repository.validateBuildingName(s)))))
      r.validateForm()
      Unit
    }
    12 -> {
      val s = p1 as String
      val r = receiver as HomeDeliveryFormViewModel
      val handle = r.savedStateHandle
      val value = r.uiState
      // A street name that isSameStreetAddress matches against the stored address is marked
      // DuplicateAddress; otherwise it is treated as valid without any repository check. Only the
      // edited field gets the duplicate mark, and the address field keeps its earlier result.
      handle["handle:home_delivery_form_ui_state"] =
          value.value.copy(customShippingForm = value.value.customShippingForm.copy(streetName = FieldInputState(s, if (ShippingFormValidator.isSameStreetAddress(s, value.value.customShippingForm.address.value)) FieldInputValidation.DuplicateAddress else HomeDeliveryFormViewModel.toValidationResult(ValidValidation))))
      r.validateForm()
      Unit
    }
    13 -> {
      val s = p1 as String
      val r = receiver as HomeDeliveryFormViewModel
      val handle = r.savedStateHandle
      val value = r.uiState
      // Mirror of the street-name case: the new address is compared with the stored street name,
      // and only when they differ does the repository validator decide its result.
      handle["handle:home_delivery_form_ui_state"] =
          value.value.copy(customShippingForm = value.value.customShippingForm.copy(address = FieldInputState(s, if (ShippingFormValidator.isSameStreetAddress(value.value.customShippingForm.streetName.value, s)) FieldInputValidation.DuplicateAddress else HomeDeliveryFormViewModel.toValidationResult(r.repository.validateAddress(s)))))
      r.validateForm()
      Unit
    }
    14 -> {
      val s = p1 as String
      val r = receiver as HomeDeliveryFormViewModel
      val handle = r.savedStateHandle
      val value = r.uiState
      // The state field is always stored as valid, whatever text it holds.
      handle["handle:home_delivery_form_ui_state"] =
          value.value.copy(customShippingForm = value.value.customShippingForm.copy(state = FieldInputState(s, HomeDeliveryFormViewModel.toValidationResult(ValidValidation))))
      r.validateForm()
      Unit
    }
    15 -> {
      val s = p1 as String
      val r = receiver as HomeDeliveryFormViewModel
      val handle = r.savedStateHandle
      val value = r.uiState
      // The NIF is checked by ShippingFormValidator directly, not by the repository.
      handle["handle:home_delivery_form_ui_state"] =
          value.value.copy(customShippingForm = value.value.customShippingForm.copy(nif = FieldInputState(s, HomeDeliveryFormViewModel.toValidationResult(ShippingFormValidator.validateNif(s)))))
      r.validateForm()
      Unit
    }
    16 -> {
      val s = p1 as String
      val r = receiver as HomeDeliveryFormViewModel
      val handle = r.savedStateHandle
      val value = r.uiState
      handle["handle:home_delivery_form_ui_state"] =
          value.value.copy(customShippingForm = value.value.customShippingForm.copy(postalCode = FieldInputState(s, HomeDeliveryFormViewModel.toValidationResult(r.repository.validatePostalCode(s)))))
      r.validateForm()
      Unit
    }
    17 -> {
      val s = p1 as String
      val r = receiver as HomeDeliveryFormViewModel
      val handle = r.savedStateHandle
      val value = r.uiState
      handle["handle:home_delivery_form_ui_state"] =
          value.value.copy(customShippingForm = value.value.customShippingForm.copy(phoneNumber = FieldInputState(s, HomeDeliveryFormViewModel.toValidationResult(r.repository.validatePhoneNumber(s)))))
      r.validateForm()
      Unit
    }
    18 -> {
      val isGranted = p1 as Boolean
      val r = receiver as ConformityContactFormViewModel
      val fileStorageManager = r.tracker
      val handle = r.savedStateHandle
      val c = r.uiState
      // Handles the camera permission result: granted leads to preparing a capture file, refused
      // leads to ShowRationale.
      if (isGranted) {
        val fileType = FileType.CONTACT_FORM_INCIDENT
        val file: File? = try {
          // An IOException here is reported and leaves file null, which routes to the
          // generic-error branch below.
          File.createTempFile(fileType.prefix, fileType.suffix, fileStorageManager.directory)
        } catch (e: IOException) {
          ErrorReporter.get().report(e)
          null
        }
        var uri: Uri? = null
        if (file != null) {
          try {
            // Only attempted when a file exists; an IllegalArgumentException is reported and
            // leaves uri null.
            uri = ProviderUris.getUri(fileStorageManager.context, file)
          } catch (e: IllegalArgumentException) {
            ErrorReporter.get().report(e)
          }
        }
        if (file != null && uri != null) {
          // Both file and URI are required; the attachment pointing at the URI is appended,
          // unselected, at the same moment the camera action is set, before any photo is taken.
          handle["handle:conformity_incident_ui_state"] = c.value.copy(addAttachmentAction = ImportPhotoAction.OpenCamera(temporaryUri = uri, file = file), attachments = (c.value.attachments + Attachment(remoteUrl = uri, selected = false)).immutable())
        } else {
          // The message records which of the two steps failed, for example "tempFile ok ? true -
          // uri ok ? false" when only the URI lookup failed.
          val message = "Error trying to open the camera, tempFile ok ? " + (file != null) + " - uri ok ? " + (uri != null)
          ErrorReporter.get().report(IllegalStateException(message))
          handle["handle:conformity_incident_ui_state"] = c.value.copy(addAttachmentAction = ImportPhotoAction.ShowGenericError)
        }
      } else {
        handle["handle:conformity_incident_ui_state"] = c.value.copy(addAttachmentAction = ImportPhotoAction.ShowRationale)
      }
      Unit
    }
    19 -> {
      val which = p1 as PhotoSource
      val r = receiver as ConformityContactFormViewModel
      val handle = r.savedStateHandle
      val value = r.uiState
      // Camera goes through a RequestPermission step first, while gallery opens directly.
      handle["handle:conformity_incident_ui_state"] =
          value.value.copy(addAttachmentAction = when (which) {
            PhotoSource.OPEN_CAMERA -> ImportPhotoAction.RequestPermission
            PhotoSource.OPEN_GALLERY -> ImportPhotoAction.OpenGallery
          })
      Unit
    }
    20 -> {
      val list = p1 as List<*>
      val r = receiver as ConformityContactFormViewModel
      // At most 10 attachments in total.
      val take = list.take(10 - r.uiState.value.attachments.size)
      // The trimmed list is what gets imported; for example with 7 attachments stored and 5
      // picked, take(3) keeps the first three, and with 10 stored take(0) passes an empty list.
      r.viewModelScope.launch(block = ImportAttachmentsCoroutine(take, r, null))
      Unit
    }
    21 -> {
      val s = p1 as String
      val r = receiver as ConformityContactFormViewModel
      // The limit is strict: 200 characters is accepted as not too long, 201 sets the flag; the
      // text is passed on and stored either way.
      val tooLong = s.length > 200
      val handle = r.savedStateHandle
      val value = r.uiState.value
      handle["handle:conformity_incident_ui_state"] = value.copy(incidentDescription = IncidentDescriptionUpdate(tooLong, s, r, 3).invoke(value.incidentDescription))
      Unit
    }
    22 -> {
      // Any Number is accepted and narrowed with toInt, so a Double is truncated toward zero
      // before being applied to the conformity model.
      val code = (p1 as Number).toInt()
      val r = receiver as ConformityContactFormViewModel
      val handle = r.savedStateHandle
      val value = r.uiState.value
      handle["handle:conformity_incident_ui_state"] = value.copy(modelConformity = IncidentInformationUpdate(code, 1).invoke(value.modelConformity))
      Unit
    }
    23 -> {
      (receiver as PelroTixPurchaseDetailsComposeActivity).openLink(p1 as String)
      Unit
    }
    24 -> {
      val qrCode = p1 as QRCode
      val r = receiver as PelroTixPurchaseDetailsComposeActivity
      // Fails fast when the navigator has not been injected yet.
      r.pelroTixQRCodeNavigator
      val intent = Intent(r, QRCodeDisplayActivity::class.java)
      // The putExtra overload used here requires QRCode to be Parcelable or Serializable for the
      // receiving activity to read it under "qr_code".
      intent.putExtra("qr_code", qrCode)
      r.startActivity(intent)
      Unit
    }
    25 -> {
      (receiver as PelroTixPurchaseDetailsComposeActivity).openLink(p1 as String)
      Unit
    }
    26 -> {
      val s = p1 as String
      val r = receiver as TenantProfileProjectViewModel
      // Text longer than 400 characters is dropped silently; for example 401 characters leaves the
      // description unchanged and skips the next-step check. A null saved state also makes the
      // case a no-op.
      if (s.length <= 400) r.savedState.value?.let {
        r.savedStateHandle["saved_state:project"] = it.copy(rentalProfile = it.rentalProfile.copy(description = s))
        // Runs after the write so the step check sees the new description; cases 27 and 28 follow
        // the same order with no length limit.
        r.goToNextStepIfFilled()
      }
      Unit
    }
    27 -> {
      val moving = p1 as MovingInDate
      val r = receiver as TenantProfileProjectViewModel
      r.savedState.value?.let {
        r.savedStateHandle["saved_state:project"] = it.copy(rentalProfile = it.rentalProfile.copy(movingDate = moving))
        r.goToNextStepIfFilled()
      }
      Unit
    }
    28 -> {
      val term = p1 as LeaseTerm
      val r = receiver as TenantProfileProjectViewModel
      r.savedState.value?.let {
        r.savedStateHandle["saved_state:project"] = it.copy(rentalProfile = it.rentalProfile.copy(leaseTerm = term))
        r.goToNextStepIfFilled()
      }
      Unit
    }
    else -> {
      val event = p1 as LeadDetailEvent
      val r = receiver as LeadViewModel
      val stateFlow = r.state
      when (event) {
        is ItemSelection -> {
          // This read casts to SuccessState and throws if the lead is not loaded; the update
          // lambda below checks again because the state may change between the read and the
          // update.
          val note = (stateFlow.value as SuccessState).noteState.note
          stateFlow.update {
            if (it !is SuccessState) return@update it
            // A fresh NoteState keeps only the current note, so its other fields go back to their
            // defaults.
            it.copy(noteState = NoteState(note = note))
          }
        }
        is ReadMarkerEvent -> {
          val adId = (stateFlow.value as SuccessState).adState.id
          // The read-marker coroutine is launched only when the ad id is known; otherwise the
          // event does nothing.
          if (adId != null) {
            r.viewModelScope.launch(block = LeadIdActionCoroutine(r, adId, null, 1))
          }
        }
        is ContactFormEvent -> {
          val contactId = (stateFlow.value as SuccessState).contactState.id
          // Same pattern as the ad branch, keyed on the contact id.
          if (contactId != null) {
            r.viewModelScope.launch(block = LeadIdActionCoroutine(r, contactId, null, 2))
          }
        }
        is UpdateReadMarker -> {
          val success = stateFlow.value as SuccessState
          val sellerId = success.scoreState.id
          // Both the score id and the ad id must be present; if either is null no coroutine is
          // launched.
          if (sellerId != null) {
            val adId = success.adState.id
            if (adId != null) {
              r.viewModelScope.launch(block = IdPairCoroutine(r, sellerId, adId, null, 12))
            }
          }
        }
        is ReadMarkerContract -> r.refresh()
        is SavePrivateNote -> {
          val note = event.note
          val leadId = r.leadId
          // Without a lead id the note is neither saved nor reflected in state.
          if (leadId != null) {
            stateFlow.update {
              if (it !is SuccessState) return@update it
              // The note state is switched before launching the save, so the UI reflects it while
              // the coroutine is still pending.
              it.copy(noteState = NoteState(true, false))
            }
            r.viewModelScope.launch(block = SavePrivateNoteCoroutine(r, leadId, note, null))
          }
        }
        is UpdateLeadStatus -> {
          val enabled = event.enabled
          val leadId = r.leadId
          if (leadId != null) {
            // The requested enabled value and a constant true are passed to the flag update
            // coroutine; a missing lead id skips the update.
            r.viewModelScope.launch(block = LeadFlagUpdateCoroutine(r, leadId, enabled, true, null))
          }
        }
      }
      Unit
    }
  }
}
