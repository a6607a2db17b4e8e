/*
 * Checks how saveAdSnackBar turns a SaveAdEvent into a snackbar event. For an error, isSaved
 * selects which failed call the message names, and the error colors are used. A success shows a
 * message only when isSaved is true; otherwise it yields None.
 */
package fr.ixvator.features.zalrevik.views.snackbar

import android.content.Context
import com.fenlelia.spark.components.snackbars.SnackbarColors
import fr.ixvator.common.android.R
import fr.ixvator.features.zalrevik.ui.listing.SaveAdEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SaveAdExtensionsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun `a failure names the call that failed and only a successful save is confirmed`() {
        // An error with isSaved true is reported with the delete-call message.
        assertEquals(
            SnackBarEvent.Display(
                message = context.getString(R.string.commonandroid_saved_ads_api_delete_connection_error),
                colors = SnackbarColors.Error,
            ),
            SaveAdEvent.Error(isSaved = true).saveAdSnackBar(context),
        )
        // An error with isSaved false selects the patch-call message instead.
        assertEquals(
            SnackBarEvent.Display(
                message = context.getString(R.string.commonandroid_saved_ads_api_patch_connection_error),
                colors = SnackbarColors.Error,
            ),
            SaveAdEvent.Error(isSaved = false).saveAdSnackBar(context),
        )
        // A successful save is confirmed with the valid colors.
        assertEquals(
            SnackBarEvent.Display(
                message = context.getString(R.string.commonandroid_ad_detail_save_ad_success),
                colors = SnackbarColors.Valid,
            ),
            SaveAdEvent.Success(isSaved = true).saveAdSnackBar(context),
        )
        // A successful unsave shows no snackbar.
        assertEquals(SnackBarEvent.None, SaveAdEvent.Success(isSaved = false).saveAdSnackBar(context))
    }
}
