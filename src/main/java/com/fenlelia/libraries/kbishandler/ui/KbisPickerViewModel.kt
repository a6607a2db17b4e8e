/*
 * Drives the picker's state, which is stored in SavedStateHandle so it survives process
 * recreation. A selected file is typed by its file extension. A known MIME type moves to Consult
 * mode with a preview intent when some activity can open the file. An unknown type returns to Pick
 * mode with an invalid-file message. When a restored state is already in Consult mode, init starts
 * loading it again.
 */
package com.fenlelia.libraries.kbishandler.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines10.CoroutineActionLambda
import app.attachments.AllowedMimeTypes
import attachments.AttachmentCache
import app.search.cache.SearchCacheCleaner
import com.fenlelia.libraries.kbishandler.R
import app.garderio.continuations.KbisServiceHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prerequisite.ButtonHelper
import app.adoptions.login.AdOptionsLoginRepository
import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.StringIdTextResource
import java.io.File

internal class KbisPickerViewModel(
    private val cacheStore: AttachmentCache,
    private val fileHelper: AdOptionsLoginRepository,
    private val uploadService: KbisServiceHolder,
    private val savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Reads and writes share the same key, so every updateState call is emitted here; a key
     * mismatch would silently freeze the flow at INITIAL.
     */
    val stateFlow: StateFlow<KbisPickerState> = savedStateHandle.getStateFlow("handle:state", KbisPickerState.INITIAL)

    private fun updateState(state: KbisPickerState) {
        savedStateHandle.set("handle:state", state)
    }

    /**
     * Returns false, without the second call, when the file is null or the first check on it
     * yields false; otherwise returns the second call's result.
     */
    suspend fun uploadFile(file: File?): Boolean {
        if (file == null || !withContext(fileHelper.ioDispatcher, SearchCacheCleaner(file, null, 1))) return false
        return withContext(
            fileHelper.flags,
            CoroutineActionLambda(fileHelper, file, AllowedMimeTypes.allowedMimeTypes, null, 5),
        )
    }

    private fun getFileMimeType(file: File): String? {
        // For example, "scan.pdf" gives "pdf", and a name with no dot such as "scan" gives an
        // empty string.
        val extension = file.name.substringAfterLast('.', "")
        return fileHelper.args.getMimeTypeFromExtension(extension)
    }

    private suspend fun createPreviewIntent(file: File, mimeType: String): Intent? {
        val intent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // FLAG_GRANT_READ_URI_PERMISSION set above lets the receiving app read this URI.
        val uri: Uri = ButtonHelper.uriFor(fileHelper.counter, file)
        intent.setDataAndType(uri, mimeType)

        val packageManager = fileHelper.counter.packageManager
        // From API 33 only activities matching MATCH_DEFAULT_ONLY count; on older versions any
        // match counts.
        val resolveInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        } else {
            @Suppress("DEPRECATION")
            packageManager.queryIntentActivities(intent, 0)
        }

        // Null when no activity resolves, so the UI never gets an intent that nothing can handle.
        return intent.takeIf { resolveInfo.isNotEmpty() }
    }

    /**
     * A fresh state object, so isLoading and event go back to their defaults.
     */
    private suspend fun buildConsultState(file: File, mimeType: String): KbisPickerState =
        KbisPickerState(
            mode = KbisPickerState.Mode.Consult(
                fileName = file.name,
                cacheFilePath = file.absolutePath,
                previewIntent = createPreviewIntent(file, mimeType),
                errorMessage = EmptyText,
            ),
        )

    suspend fun handleSelectedFile(file: File) {
        val mimeType = getFileMimeType(file)
        if (mimeType == null) {
            showPickerOnInvalidFile(file)
        } else {
            updateState(buildConsultState(file, mimeType))
        }
    }

    /**
     * Any failure other than cancellation counts as an unreadable file.
     */
    private suspend fun isFileReadable(file: File): Boolean = try {
        withContext(ioDispatcher, SearchCacheCleaner(file, null, 2))
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine still stops the caller.
        throw e
    } catch (t: Throwable) {
        false
    }

    private suspend fun showPickerOnInvalidFile(file: File) {
        // The outcome of this call is not used here.
        isFileReadable(file)

        val errorMessage = StringIdTextResource(R.string.search_toast_invalid_kbis)
        // Replaces the whole state, so any earlier Consult file info, loading flag and event are
        // dropped.
        updateState(KbisPickerState(mode = KbisPickerState.Mode.Pick(errorMessage = errorMessage)))
    }

    init {
        // Runs once per ViewModel instance; after process recreation the saved mode may already be
        // Consult.
        val currentMode = stateFlow.value.mode
        when (currentMode) {
            is KbisPickerState.Mode.Consult -> {
                // The load runs in viewModelScope, so it is cancelled when the ViewModel is
                // cleared.
                viewModelScope.launch(block = ConsultLoadBlock(this, currentMode, null))
            }

            is KbisPickerState.Mode.Pick -> {
                // Nothing to load in pick mode.
            }
        }
    }
}
