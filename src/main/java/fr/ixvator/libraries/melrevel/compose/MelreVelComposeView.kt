/*
 * Hosts the MelreVel calendar in a classic Android view, so layouts and view code can drive it
 * through plain properties. Each property is backed by Compose state, so assigning one makes
 * Content recompose with the new value. Content wraps the calendar in LighthouseTheme under an 8dp
 * spacer, passes the models as an immutable list, and turns colorsType into a MelreVelColors
 * palette.
 */
package fr.ixvator.libraries.melrevel.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.collections.immutable.toImmutableList
import java.time.LocalDate

/**
 * JvmOverloads generates the shorter constructors that view inflation from XML calls.
 */
class MelreVelComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    var models by mutableStateOf(emptyList<BookingDayModel>())

    var selectedCheckIn by mutableStateOf<LocalDate?>(null)

    var selectedCheckOut by mutableStateOf<LocalDate?>(null)

    /**
     * Defaults to a no-op, so range selections have no effect until a callback is assigned.
     */
    var onDatesRangeSelected: (checkIn: LocalDate?, checkOut: LocalDate?) -> Unit by mutableStateOf { _, _ -> }

    var colorsType by mutableStateOf(ColorsType.SECONDARY)

    var melreVelType by mutableStateOf(MelreVelType.SIMPLE)

    @Composable
    @Suppress("FunctionNaming")
    override fun Content() {
        LighthouseTheme(useLegacyStyle = true) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VerticalSpacer(8.dp)
                // Arguments are passed by position, so their order must match MelreVel's parameter
                // list.
                MelreVel(
                    models.toImmutableList(),
                    selectedCheckIn,
                    selectedCheckOut,
                    onDatesRangeSelected,
                    Modifier.fillMaxSize(),
                    when (colorsType) {
                        ColorsType.PRIMARY -> MelreVelColors.primary()
                        ColorsType.SECONDARY -> MelreVelColors.secondary()
                    },
                    melreVelType
                )
            }
        }
    }

    /**
     * Picks one of the two MelreVelColors presets in Content; SECONDARY is the default.
     */
    enum class ColorsType {
        PRIMARY,
        SECONDARY
    }
}
