package app.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Stateful holder for a single runtime permission. Wraps the permission name,
 * its current [PermissionStatus], and the `ActivityResultLauncher` used to
 * request it.
 *
 * Status is exposed as an observable snapshot state so that Compose
 * recomposes whenever [status] changes.
 */
internal class PermissionHolder(
    val permission: String,
    private val context: Context,
    private val activity: Activity,
) : PermissionResult {

    /**
     * Stays null until an effect assigns a launcher. request() throws IllegalStateException while
     * it is null.
     */
    var launcher: ActivityResultLauncher<String>? = null

    /**
     * Internal status snapshot state. Initialised synchronously via
     * [computeStatus].
     */
    private val statusState: MutableState<PermissionStatus> = mutableStateOf(computeStatus())

    override fun getPermissionName(): String = permission

    override fun getStatus(): PermissionStatus = statusState.value

    override fun request() {
        val launcherRef = launcher
            ?: error("ActivityResultLauncher cannot be null")
        launcherRef.launch(permission, null)
    }

    /** Computes the current status by querying the [Context] / [Activity]. */
    fun computeStatus(): PermissionStatus = when {
        // The permission check uses the context, but the rationale flag needs the activity, so
        // both are held.
        ContextCompat.checkSelfPermission(context, permission) ==
            PackageManager.PERMISSION_GRANTED -> GrantedResult.INSTANCE

        else -> DeniedResult(
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission),
        )
    }

    /** Re-queries current status and updates observers. */
    fun refreshStatus() {
        // With the default equality policy, assigning a status equal to the current one does not
        // notify observers.
        statusState.value = computeStatus()
    }
}
