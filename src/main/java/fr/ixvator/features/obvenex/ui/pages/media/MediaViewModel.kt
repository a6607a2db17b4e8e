/*
 * Handles the PDF attachment section of a dynamic form screen. Upload, rename and remove events
 * are caught in onEvent; everything else goes to the base class. An upload emits a one-shot
 * request to open a picker. A rename or remove stores the target name and index in a local pending
 * state and shows a modal. The confirm callbacks then read that pending target and rewrite the
 * document list held in the inherited externalInfoStateFlow, so onEvent must come before them.
 */
package fr.ixvator.features.obvenex.ui.pages.media

import android.net.Uri
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.content.uri.UriContentReader
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.tracking.ContactTracker
import fr.ixvator.features.obvenex.ui.dynamicform.AbstractDynamicFormViewModel
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class MediaViewModel @Inject constructor(
    navigationUseCase: NavigationUseCase,
    getStepInfoUseCase: GetStepInfoUseCase,
    getDynamicFormUseCase: GetDynamicFormUseCase,
    questionsUseCase: QuestionsUseCase,
    answersDepositUseCase: AnswersDepositUseCase,
    tracker: ContactTracker,
    private val uriContentReader: UriContentReader
) : AbstractDynamicFormViewModel(
    navigationUseCase,
    tracker,
    getStepInfoUseCase,
    getDynamicFormUseCase,
    questionsUseCase,
    answersDepositUseCase
) {

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped
     * rather than delivered later.
     */
    private val _events = MutableSharedFlow<MediaAppendEvent>()
    val mediaAppendEvents: SharedFlow<MediaAppendEvent> = _events

    /**
     * Holds the pending rename or remove target and the modal flags, apart from the document list
     * itself.
     */
    private val _state = MutableStateFlow(MediaAppendState())
    val state: StateFlow<MediaAppendState> = _state

    override fun onEvent(dynamicFormEvent: DynamicFormEvent) {
        when (dynamicFormEvent) {
            is DynamicFormEvent.ExternalEvent.UploadPdfDocument -> {
                viewModelScope.launch {
                    _events.emit(MediaAppendEvent.OpenPdfDocumentPicker)
                }
            }

            is DynamicFormEvent.ExternalEvent.RenamePdfDocument -> {
                // Replaces the whole state, so opening the rename modal also clears any remove
                // flag left from an earlier request.
                _state.update {
                    MediaAppendState(
                        pdfDocumentName = dynamicFormEvent.fileName,
                        pdfDocumentIndex = dynamicFormEvent.index,
                        isRenameModalVisible = true
                    )
                }
            }

            is DynamicFormEvent.ExternalEvent.RemovePdfDocument -> {
                _state.update {
                    MediaAppendState(
                        pdfDocumentName = dynamicFormEvent.fileName,
                        pdfDocumentIndex = dynamicFormEvent.index,
                        isRemoveModalVisible = true
                    )
                }
            }

            else -> {
                super.onEvent(dynamicFormEvent)
            }
        }
    }

    fun onPdfDocumentPickedFromGallery(uri: Uri) {
        // Falls back to an empty list when the external state is not yet the PDF variant, so the
        // first pick starts a new list.
        val state = (externalInfoStateFlow.value as? ExternalInfoState.PdfDocumentAppendState)
            ?: ExternalInfoState.PdfDocumentAppendState(documents = emptyList())

        // Validation below runs synchronously on the same thread and overwrites this state, so
        // isLoading stays true only until that update.
        externalInfoStateFlow.update { state.copy(isLoading = true) }
        validatePdfDocumentAndUpdateState(
            uri = uri,
            pdfDocumentItems = state.documents
        )
    }

    private fun validatePdfDocumentAndUpdateState(uri: Uri, pdfDocumentItems: List<PdfDocumentItem>) {
        externalInfoStateFlow.update {
            when {
                // The size check runs first, so an oversized file reports the size error even when
                // the list is already full; for example, 600000 bytes exceeds 512000.
                uriContentReader.getFileSize(uri) > MAX_PDF_DOCUMENT_SIZE -> {
                    ExternalInfoState.PdfDocumentAppendState(
                        documents = pdfDocumentItems,
                        isLoading = false,
                        error = R.string.obvenex_media_pdf_section_max_file_size_error
                    )
                }

                // The count is checked before appending: with 9 documents the new one is added,
                // making 10, and with 10 the pick is dropped and a description is shown.
                pdfDocumentItems.size >= MAX_PDF_DOCUMENT_COUNT -> {
                    ExternalInfoState.PdfDocumentAppendState(
                        documents = pdfDocumentItems,
                        isLoading = false,
                        description = R.string.obvenex_media_pdf_section_max_file_count_description
                    )
                }

                else -> {
                    // New items start with an empty name until a rename sets one.
                    ExternalInfoState.PdfDocumentAppendState(
                        documents = pdfDocumentItems.plus(
                            element = PdfDocumentItem(
                                name = "",
                                uri = uri
                            )
                        ),
                        isLoading = false
                    )
                }
            }
        }
    }

    fun resetPdfDocumentState() {
        _state.update {
            MediaAppendState()
        }
    }

    fun onPdfDocumentNameUpdated(newName: String) {
        _state.update {
            _state.value.copy(pdfDocumentName = newName)
        }
    }

    fun onPdfDocumentRenamed() {
        val newName = _state.value.pdfDocumentName
        val index = _state.value.pdfDocumentIndex
        // Renaming to an empty name is ignored, and so is a call made when no rename target is
        // pending.
        if (newName.isNullOrEmpty() || index == null) return

        val state = externalInfoStateFlow.value as? ExternalInfoState.PdfDocumentAppendState
        // An index past the end of the list, for example after the list shrank, makes this a
        // silent no-op.
        val item = state?.documents?.getOrNull(index)?.copy(name = newName) ?: return
        val newList = state.documents.toMutableList()
        newList[index] = item
        // Only the list is carried over; loading, error and description take the constructor's
        // defaults, which clears any earlier size or count message.
        externalInfoStateFlow.update { ExternalInfoState.PdfDocumentAppendState(documents = newList) }
    }

    fun onPdfDocumentRemoved() {
        val newName = _state.value.pdfDocumentName
        val index = _state.value.pdfDocumentIndex
        // The name is checked only to confirm a remove request is pending; an empty name is
        // accepted, since an item that was never renamed still has one.
        if (newName == null || index == null) return

        val state = externalInfoStateFlow.value as? ExternalInfoState.PdfDocumentAppendState
        val item = state?.documents?.getOrNull(index) ?: return
        val newList = state.documents.toMutableList()
        // Removing an item shifts every later item down one index, so stored indexes for those
        // items no longer match.
        newList.removeAt(index)
        externalInfoStateFlow.update { ExternalInfoState.PdfDocumentAppendState(documents = newList) }
    }

    companion object {
        const val MAX_PDF_DOCUMENT_COUNT = 10

        // In bytes.
        const val MAX_PDF_DOCUMENT_SIZE = 512000
    }
}
