/*
 * Layers a modal bottom sheet over caller-supplied screen content so the user can rename or remove
 * a PDF document described by a MediaAppendState. The sheet is composed only while the state holds
 * both a document name and an index, and its body depends on the state's rename or remove flag.
 * Confirm, cancel and dismiss requests all go through one local helper, which calls
 * onMediaStateReset and then hides the sheet from a remembered coroutine scope. Confirm paths call
 * the rename or remove callback before that helper runs.
 */
package fr.ixvator.features.obvenex.ui.views.media

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.bottomsheet.SheetState
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import fr.ixvator.features.obvenex.ui.pages.media.MediaAppendState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun MediaAppendScreen(
    state: MediaAppendState,
    content: @Composable () -> Unit,
    onMediaStateReset: () -> Unit,
    onPdfDocumentNameUpdated: (newPdfDocumentName: String) -> Unit,
    onPdfDocumentRenamed: () -> Unit,
    onPdfDocumentRemoved: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Resets the media state and hides the bottom sheet.
    fun handleBottomSheetDismiss(onMediaStateReset: () -> Unit, scope: CoroutineScope, sheetState: SheetState) {
        // The reset runs synchronously, before the hide, so the caller's state is cleared even
        // while the hide animation is still pending.
        onMediaStateReset()
        // hide() is a suspend call, so it runs in the composition-bound scope rather than blocking
        // the callback that triggered it.
        scope.launch {
            sheetState.hide()
        }
    }

    with(state) {
        // Copying these properties into locals lets the null check on the sheet condition
        // smart-cast them, which Kotlin does not guarantee for another object's properties.
        val pdfDocumentName = pdfDocumentName
        val pdfDocumentIndex = pdfDocumentIndex
        val screenContent: @Composable () -> Unit = content
        val isBottomSheetExpanded = remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()

        // The sheet starts hidden and skips the partially expanded stop.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true, initialValue = SheetValue.Hidden)

        BackHandler(enabled = isBottomSheetExpanded.value) {
            handleBottomSheetDismiss(onMediaStateReset = onMediaStateReset, scope = coroutineScope, sheetState = modalBottomSheetState)
        }

        // Children are drawn in order, so the sheet sits on top of the screen content.
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            screenContent()

            // The index is used only as this gate and is not passed to either sheet body.
            if (pdfDocumentName != null && pdfDocumentIndex != null) {
                ModalBottomSheet(
                    onDismissRequest = {
                        handleBottomSheetDismiss(onMediaStateReset = onMediaStateReset, scope = coroutineScope, sheetState = modalBottomSheetState)
                    },
                    sheetState = modalBottomSheetState
                ) {
                    // If both flags are set, rename wins; if neither is set, the sheet opens with
                    // an empty body.
                    if (isRenameFlowTriggered) {
                        // Each edit is forwarded through onPdfDocumentNameUpdated. On confirm, the
                        // rename callback runs before the reset, while the state still holds the
                        // current name.
                        PdfDocumentRenameSheetContent(
                            fileName = pdfDocumentName,
                            onValueChange = onPdfDocumentNameUpdated,
                            onConfirm = {
                                onPdfDocumentRenamed()
                                handleBottomSheetDismiss(onMediaStateReset = onMediaStateReset, scope = coroutineScope, sheetState = modalBottomSheetState)
                            },
                            onCancel = {
                                handleBottomSheetDismiss(onMediaStateReset = onMediaStateReset, scope = coroutineScope, sheetState = modalBottomSheetState)
                            }
                        )
                    } else if (isRemoveFlowTriggered) {
                        // As with rename, removal is reported before the state is reset and the
                        // sheet hidden.
                        PdfDocumentRemoveSheetContent(
                            fileName = pdfDocumentName,
                            onConfirm = {
                                onPdfDocumentRemoved()
                                handleBottomSheetDismiss(onMediaStateReset = onMediaStateReset, scope = coroutineScope, sheetState = modalBottomSheetState)
                            },
                            onCancel = {
                                handleBottomSheetDismiss(onMediaStateReset = onMediaStateReset, scope = coroutineScope, sheetState = modalBottomSheetState)
                            }
                        )
                    }
                }
            }
        }
    }
}
