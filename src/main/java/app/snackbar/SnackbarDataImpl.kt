/*
 * Ties one snackbar's visuals to the suspended showSnackbar call, which performAction or dismiss
 * resumes with ActionPerformed or Dismissed. Equality compares visuals and continuation, so
 * SnackbarActionContent can match a snackbar against the current one.
 */
package app.snackbar

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SnackbarDataImpl(
    override val visuals: SnackbarVisualsImpl,
    private val contin: CancellableContinuation<SnackbarResult>
) : SnackbarData {

    override fun performAction() {
        // Only the first of performAction or dismiss resumes the caller; later calls, or calls
        // after cancellation, do nothing.
        if (contin.isActive) {
            contin.resume(SnackbarResult.ActionPerformed)
        }
    }

    override fun dismiss() {
        if (contin.isActive) {
            contin.resume(SnackbarResult.Dismissed)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val data = other as SnackbarDataImpl
        return this.visuals == data.visuals && this.contin == data.contin
    }

    override fun hashCode(): Int {
        return (this.visuals.hashCode() * 31) + this.contin.hashCode()
    }
}
