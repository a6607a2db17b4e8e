package app.conformity.photos

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityOptionsCompat
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityContactFormUiState
import fr.ixvator.features.lanmetra.conformityvalidation.ImportPhotoAction
import fr.ixvator.features.lanmetra.conformityvalidation.IncidentDescription
import fr.ixvator.features.lanmetra.conformityvalidation.SubmissionError
import fr.ixvator.features.lanmetra.conformityvalidation.entities.ConformityIncidentInformation
import java.io.File
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.After
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ImportPhotoActionEffectTest {

    /** Snapshot writes schedule work on Compose's UI dispatcher; it runs before Robolectric resets the looper. */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    private class Launcher<I> : ActivityResultLauncher<I>() {
        val launched = mutableListOf<I>()
        override fun launch(input: I, options: ActivityOptionsCompat?) { launched += input }
        override fun unregister() = Unit
        override val contract: ActivityResultContract<I, *> get() = throw UnsupportedOperationException()
    }

    private val permission = Launcher<String>()
    private val camera = Launcher<Uri>()
    private val gallery = Launcher<PickVisualMediaRequest>()
    private val snackbar = SnackbarHostState()
    private val photoUri = mutableStateOf<Uri?>(null)
    private val calls = mutableListOf<String>()

    private suspend fun run(action: ImportPhotoAction) = ImportPhotoActionEffect(
        ConformityContactFormUiState(
            ConformityIncidentInformation("purchase", emptyList(), "Seller"), IncidentDescription("", 0, 500),
            authorizationChecked = false, isLoading = false, isIncidentSubmitted = false,
            submissionError = SubmissionError(null, null), importPhotoAction = action, attachments = persistentListOf(),
        ),
        permission, { calls += "started" }, snackbar, "title", "settings", { calls += "settings" },
        camera, gallery, "generic", "photo", photoUri,
    )

    @Test
    fun `each import action opens its own launcher and is acknowledged`() {
        val uri = Uri.parse("content://photos/1")
        runBlocking {
            run(ImportPhotoAction.RequestPermission)
            run(ImportPhotoAction.OpenCamera(uri, File("photo.jpg")))
            run(ImportPhotoAction.OpenGallery)
            run(ImportPhotoAction.None)
        }
        assertEquals(listOf("android.permission.CAMERA"), permission.launched)
        assertEquals(listOf(uri), camera.launched)
        assertEquals(uri, photoUri.value)
        assertEquals(1, gallery.launched.size)
        assertEquals(listOf("started", "started", "started"), calls)
    }

    @Test
    fun `a dismissed error snackbar acknowledges it, the rationale's action opens the settings`() = runBlocking {
        val error = launch { run(ImportPhotoAction.ShowGenericError) }
        while (snackbar.currentSnackbarData == null) yield()
        assertEquals("generic", snackbar.currentSnackbarData!!.visuals.message)
        snackbar.currentSnackbarData!!.dismiss()
        error.join()

        val rationale = launch { run(ImportPhotoAction.ShowRationale) }
        while (snackbar.currentSnackbarData == null) yield()
        snackbar.currentSnackbarData!!.performAction()
        rationale.join()

        assertEquals(listOf("started", "settings"), calls)
    }
}
