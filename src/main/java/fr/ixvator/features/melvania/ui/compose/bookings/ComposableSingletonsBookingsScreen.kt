package fr.ixvator.features.melvania.ui.compose.bookings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$BookingsScreenKt` {
  // Wraps the already compiled sheet content lambda so it can be recomposed by key
  @Suppress("UNCHECKED_CAST")
  internal val `lambda-1`: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(1236296155, false, `ComposableSingletons$BookingsScreenKt$1`.INSTANCE)
          as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * Takes no arguments, so the phone info sheet content is the same every time it is shown.
   */
  internal val `lambda-2`: @Composable ColumnScope.() -> Unit = {
    BookingTripperPhoneInfo()
  }
}
