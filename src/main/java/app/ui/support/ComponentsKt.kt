/*
 * Composable card wrappers pick a shape, colors, elevation and optional border, then hand them to
 * a Surface or ClickableSurface through Container or ClickableContainer. A suspend pointer-input
 * helper follows one multi-touch transform gesture, holds back until it passes a touch slop, then
 * sends started and delta events to a channel and consumes the moved pointers. A small lookup maps
 * digest algorithm names to Bouncy Castle object identifiers.
 */
package app.ui.support

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.TransformEvent
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import app.ui.surface.ClickableSurface
import com.fenlelia.spark.components.surface.Surface
import kotlinx.coroutines.channels.Channel
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers
import ui.theme.Dimens
import ui.theme.LocalAppShapes
import kotlin.math.PI
import kotlin.math.abs

/**
 * Uses Container's default elevation and has no border unless one is passed.
 */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = LocalAppShapes.current.cardShape,
    colors: CardColors = defaultCardColors(),
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = Container(modifier, shape, colors, border = border, content = content)

/**
 * The same interactionSource goes to the surface and to the elevation lookup, so both see the same
 * press and hover state.
 */
@Composable
fun ClickableCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = LocalAppShapes.current.cardShape,
    colors: CardColors = defaultCardColors(),
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit,
) = ClickableContainer(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = shape,
    colors = colors,
    border = border,
    interactionSource = interactionSource,
    content = content,
)

/**
 * Container always asks for the shadow elevation with enabled set to true and a null interaction
 * source, so only the entry picked for that case affects what is drawn.
 */
@Composable
fun CardWithDefaultPadding(
    modifier: Modifier,
    shape: Shape = LocalAppShapes.current.cardShape,
    colors: CardColors,
    content: @Composable () -> Unit,
) = Container(
    modifier = modifier,
    shape = shape,
    colors = colors,
    elevation = CardElevation(
        Dimens.level1,
        Dimens.level1,
        Dimens.level1,
        Dimens.level2,
        Dimens.level4,
        Dimens.level1,
    ),
    content = content,
)

/**
 * Unlike Card, the border defaults to defaultCardBorder(), and the elevation is level0 in every
 * slot but the fifth.
 */
@Composable
fun CardWithPadding(
    modifier: Modifier = Modifier,
    shape: Shape = LocalAppShapes.current.cardShape,
    colors: CardColors,
    border: BorderStroke? = defaultCardBorder(),
    content: @Composable () -> Unit,
) = Container(
    modifier = modifier,
    shape = shape,
    colors = colors,
    elevation = CardElevation(
        Dimens.level0,
        Dimens.level0,
        Dimens.level0,
        Dimens.level0,
        Dimens.level3,
        Dimens.level0,
    ),
    border = border,
    content = content,
)

/**
 * There is no border parameter, so ClickableContainer's border stays at its null default.
 */
@Composable
fun ClickableCardWithPadding(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = LocalAppShapes.current.cardShape,
    colors: CardColors = defaultCardColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit,
) = ClickableContainer(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = shape,
    colors = colors,
    elevation = CardElevation(
        Dimens.level0,
        Dimens.level0,
        Dimens.level0,
        Dimens.level0,
        Dimens.level3,
        Dimens.level0,
    ),
    interactionSource = interactionSource,
    content = content,
)

/**
 * Colors are passed through rememberUpdatedState, and the shadow is looked up as enabled with no
 * interaction source.
 */
@Composable
fun Container(
    modifier: Modifier,
    shape: Shape,
    colors: CardColors,
    elevation: CardElevation = defaultCardElevation(),
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = Surface(
    modifier,
    shape,
    rememberUpdatedState(colors.containerColor).value,
    rememberUpdatedState(colors.contentColor).value,
    elevation.shadowElevation(true, null).value,
    border,
) { content() }

/**
 * enabled chooses between the normal and disabled color pairs and is also passed on to the
 * elevation lookup.
 */
@Composable
fun ClickableContainer(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    colors: CardColors,
    elevation: CardElevation = defaultCardElevation(),
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource,
    content: @Composable () -> Unit,
) = ClickableSurface(
    onClick,
    modifier,
    enabled,
    shape,
    rememberUpdatedState(if (enabled) colors.containerColor else colors.disabledContainerColor).value,
    rememberUpdatedState(if (enabled) colors.contentColor else colors.disabledContentColor).value,
    elevation.shadowElevation(enabled, interactionSource).value,
    border,
    interactionSource,
) { content() }

// Follows one transform gesture (zoom, rotation, pan) and reports its steps to [channel].
suspend fun AwaitPointerEventScope.settleItems(
    channel: Channel<TransformEvent>,
    canPan: (Offset) -> Boolean,
    velocityTracker: VelocityTracker,
) {
    // These totals are only built up before the slop is crossed; after that each event's own
    // changes are used.
    var rotation = 0f
    var zoom = 1f
    var pan = Offset.Zero
    var pastTouchSlop = false
    var lockedToPanZoom = false
    // Only the first pointer down feeds the velocity tracker; other fingers change zoom, rotation
    // and pan but not velocity.
    val down = awaitFirstDown()
    val downId = down.id
    do {
        val event = awaitPointerEvent()
        // A change already consumed during the main pass means another handler owns the gesture,
        // and this loop reports a stop and exits.
        val canceled = event.changes.fastAny { it.isConsumed }
        if (!canceled) {
            event.changes.fastForEach {
                if (it.id == downId) {
                    velocityTracker.addPointerInputChange(it)
                }
            }
            val zoomChange = event.calculateZoom()
            val rotationChange = event.calculateRotation()
            val panChange = event.calculatePan()

            if (!pastTouchSlop) {
                // Zoom multiplies and the rest add up, for example zoom steps of 1.02 and 1.03
                // give 1.0506, which with a centroid size of 100 px is about 5.06 px of motion.
                zoom *= zoomChange
                rotation += rotationChange
                pan += panChange

                val centroidSize = event.calculateCentroidSize(useCurrent = false)
                val zoomMotion = abs(1 - zoom) * centroidSize
                // Degrees are turned into arc length at the centroid radius, so 10 degrees at 100
                // px gives about 17.45 px.
                val rotationMotion = abs(rotation * PI.toFloat() * centroidSize / 180f)
                val panMotion = pan.getDistance()
                // Mouse input uses a much smaller slop than touch input.
                val touchSlop = if (event.changes[0].type == PointerType.Mouse) {
                    // If the touch slop were 18 px, a mouse would need to move only 0.125 px.
                    0.125f / 18f * viewConfiguration.touchSlop
                } else {
                    viewConfiguration.touchSlop
                }

                // A second pointer starts the transform at once, and pan counts only if canPan
                // accepts this event's pan step, not the running total.
                if (event.changes.size > 1 ||
                    zoomMotion > touchSlop ||
                    rotationMotion > touchSlop ||
                    (panMotion > touchSlop && canPan(panChange))
                ) {
                    pastTouchSlop = true
                    lockedToPanZoom = false
                    // trySend does not suspend, and its result is ignored, so an event the channel
                    // can't take is dropped.
                    channel.trySend(TransformEvent.TransformStarted)
                }
            }

            if (pastTouchSlop) {
                // useCurrent = false takes the centroid from the previous positions, the point the
                // delta is applied around.
                val centroid = event.calculateCentroid(useCurrent = false)
                val effectiveRotation = if (lockedToPanZoom) 0f else rotationChange
                // A delta is sent only when something moved, and a pan-only step still needs
                // canPan's approval.
                if (effectiveRotation != 0f ||
                    zoomChange != 1f ||
                    (panChange != Offset.Zero && canPan(panChange))
                ) {
                    channel.trySend(
                        TransformEvent.TransformDelta(zoomChange, panChange, effectiveRotation, centroid)
                    )
                }
                // Consuming moved changes after the slop shows later handlers and the final pass
                // that this gesture has taken them.
                event.changes.fastForEach {
                    if (it.positionChanged()) {
                        it.consume()
                    }
                }
            }
        } else {
            // The stop reports zero velocity; the tracked velocity stays with the caller's
            // velocityTracker.
            channel.trySend(TransformEvent.TransformStopped(Velocity.Zero))
        }
        // The loop goes on while nothing was canceled and any pointer is still pressed; when every
        // pointer lifts it simply ends, so cancellation is the only place a stop event is sent.
        val finalEvent = awaitPointerEvent(PointerEventPass.Final)
        // Someone else consumed the gesture before this one took it over.
        val finallyCanceled = finalEvent.changes.fastAny { it.isConsumed } && !pastTouchSlop
    } while (!canceled && !finallyCanceled && event.changes.fastAny { it.pressed })
}

/**
 * Names must match exactly, so "sha-256" or "SHA256" throws IllegalArgumentException.
 */
fun getDigestFor(s: String): ASN1ObjectIdentifier {
	return when (s) {
		"SHA-256" -> NISTObjectIdentifiers.id_sha256
		"SHA-512" -> NISTObjectIdentifiers.id_sha512
		"SHAKE128" -> NISTObjectIdentifiers.id_shake128
		"SHAKE256" -> NISTObjectIdentifiers.id_shake256
		else -> throw IllegalArgumentException("unrecognized digest: $s")
	}
}
