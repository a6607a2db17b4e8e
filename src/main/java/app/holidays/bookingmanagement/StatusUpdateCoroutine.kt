/*
 * Runs as a suspend lambda over a coroutine scope and sends one message to the given snackbar
 * host, with a style picked from a fixed case table; the scope argument is never used.
 */
package app.holidays.bookingmanagement

import app.snackbar.SemanticColor
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import app.snackbar.SnackbarVisualsImpl
import kotlinx.coroutines.CoroutineScope

// Shows a snackbar with [value]; [case] selects the style, if any.
public class StatusUpdateCoroutine(
  public val case: Int,
  public val client: SnackbarHostState,
  public val value: String?,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Cases 0, 5, 6 and 8 use the error style, 1, 3 and 4 the success style, and 2, 7 and 9 pass no
   * style; all ten forward value even when it is null.
   */
  public override suspend fun `invoke`(scope: CoroutineScope) {
    when (case) {
      0 -> client.showSnackbar(message = value, style = SemanticColor.Error)
      1 -> client.showSnackbar(message = value, style = SemanticColor.Success)
      2 -> client.showSnackbar(message = value)
      3 -> client.showSnackbar(message = value, style = SemanticColor.Success)
      4 -> client.showSnackbar(message = value, style = SemanticColor.Success)
      5 -> client.showSnackbar(message = value, style = SemanticColor.Error)
      6 -> client.showSnackbar(message = value, style = SemanticColor.Error)
      7 -> client.showSnackbar(message = value)
      8 -> client.showSnackbar(message = value, style = SemanticColor.Error)
      9 -> client.showSnackbar(message = value)
      else -> value?.let {
        client.showSnackbar(SnackbarVisualsImpl(message = it))
      }
    }
  }
}
