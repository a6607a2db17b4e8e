/*
 * Stores a permission launcher on a holder when a Compose disposable effect starts and returns a
 * callback carrying that holder and a kind of 0 or 1. PermissionHolder.request fails with
 * "ActivityResultLauncher cannot be null" until this effect has run.
 */
package app.permission

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * Disposable effect that assigns [launcher] to [holder] and returns a
 * [DisposableCallback] for the same [kind].
 */
internal class PermissionEffectFactory(
    private val holder: PermissionHolder,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        when (kind) {
            0 -> {
                holder.launcher = launcher
                DisposableCallback(holder, 0)
            }

            else -> {
                holder.launcher = launcher
                DisposableCallback(holder, 1)
            }
        }
}
