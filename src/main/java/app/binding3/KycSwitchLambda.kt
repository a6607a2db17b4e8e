/*
 * Packs three unrelated callbacks into one Function1, picked by a mode fixed at construction:
 * reporting a field's text when it loses focus, running a parameterised SQL write with a trailing
 * timestamp, or adding items to a lazy grid. Each public constructor sets the mode and what the
 * three untyped slots hold. invoke casts the slots and its argument back by that mode, so an
 * argument of the wrong type fails at the cast.
 */
package app.binding3

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.attachments2.ConversationIntegrationReader
import app.focus.BooleanState
import app.grid.GridItemContent
import app.sqlite.SqlConnection
import app.ui.screens4.ReorderState
import app.ui.support.ConnectionUtil
import di.DateConverter
import fr.ixvator.kyc.presentation.TextInputState
import java.time.LocalDateTime

/**
 * count means something different per mode: in mode 0 it is the number handed to the callback, in
 * mode 1 the binding position just before the timestamp, and in mode 2 how many grid items to add.
 */
class KycSwitchLambda private constructor(
    private val mode: Int,
    private val count: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
) : Function1<Any?, Any?> {

    constructor(
        primary: (String, Int) -> Unit,
        secondary: TextInputState,
        count: Int,
        tertiary: MutableState<Boolean>
    ) : this(0, count, primary, secondary, tertiary)

    constructor(
        primary: String,
        secondary: ArrayList<*>,
        count: Int,
        reader: ConversationIntegrationReader,
        tertiary: LocalDateTime
    ) : this(1, count, primary, secondary, tertiary)

    constructor(
        count: Int,
        primary: kotlinx.collections.immutable.ImmutableList<*>,
        secondary: ReorderState,
        tertiary: androidx.compose.runtime.internal.ComposableLambda
    ) : this(2, count, primary, secondary, tertiary)


    /**
     * Any mode besides 0 and 1 takes the grid branch. Modes 0 and 2 return Unit, and mode 1
     * returns what ConnectionUtil.changedRowCount gives.
     */
    override fun invoke(p1: Any?): Any? =
        when (mode) {
            0 -> {
                val c = primary as ((String, Int) -> Unit)
                val d = secondary as TextInputState
                val e = tertiary as MutableState<Boolean>
                val state = p1 as BooleanState

                // Reports the value once the field loses the focus it had
                if (!state.isFocused() && e.value) c(d.value, count)
                // Saved after the check so the check sees the previous event. Focused then
                // unfocused calls c once, and a second unfocused event does not, since e is
                // already false.
                e.value = state.isFocused()
                Unit
            }

            1 -> {
                val c = primary as String
                val d = secondary as ArrayList<*>
                val b = count
                val e = tertiary as LocalDateTime
                val connection = p1 as SqlConnection
                val statement = connection.prepare(c)
                try {
                    // Positions start at 1 and follow list order, and each element must be a
                    // String.
                    var i = 1
                    for (o in d) {
                        statement.bindText(i, o as String);i++
                    }
                    // The timestamp is bound right after the list arguments
                    run {
                        // Example: with count 3 and three strings at positions 1 to 3, the
                        // timestamp goes to position 4. When the conversion gives null, that
                        // position is bound to NULL.
                        val i = b + 1
                        val timestamp = e
                        val valueOrNull = DateConverter.toTimestamp(timestamp)
                        if (valueOrNull == null) statement.bindNull(i)
                        else {
                            statement.bindLong(i, valueOrNull)
                        }
                    }
                    statement.step()
                    ConnectionUtil.changedRowCount(connection)
                } finally {
                    // Runs even when binding or stepping throws, so the statement is closed on
                    // every path.
                    statement.close()
                }
            }

            else -> {
                val c = primary as kotlinx.collections.immutable.ImmutableList<*>
                val d = secondary as ReorderState
                val e = tertiary as androidx.compose.runtime.internal.ComposableLambda
                val scope = p1 as LazyGridScope
                var i = 0
                while (i < count) {
                    // Copies the counter so each item lambda keeps its own index. Capturing i
                    // instead would make every item read its value after the loop, which is count.
                    val index = i
                    scope.item(
                        key = null,
                        contentType = null
                    ) {
                        GridItemContent(index, c, d, e).invoke(this, currentComposer, 0)
                    }
                        i++
                }
                Unit
            }
        }

}
