/*
 * MultiLambda is one function object whose behaviour is chosen by an integer kind fixed at
 * construction. invoke casts its argument to the type that kind expects and acts on it. These
 * actions include semantics, focus, JSON and camera updates, descriptor building, a content
 * transition and number handling. Many kinds ignore the argument and return Unit. A caller that
 * passes the wrong type for its kind gets a ClassCastException.
 */
package app.elronix.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import com.google.maps.android.compose.CameraPositionState
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer

class MultiLambda(private val kind: Int) : (Any?) -> Any {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p1: Any?): Any = when (kind) {
        // Unit-returning kinds like this never read p1, so null is accepted.
        0 -> Unit
        1 -> Unit
        2 -> Unit
        // Marks the semantics node as a heading; kinds 10, 11, 21 and 25 do the same.
        3 -> { (p1 as SemanticsPropertyReceiver).heading(); Unit }
        4 -> Unit
        5 -> Unit
        // Returns whatever StringUtils.parse yields; a non-String p1 throws.
        6 -> StringUtils.parse(p1 as String)
        // With explicitNulls off, null properties are left out when encoding, and absent nullable
        // fields decode as null.
        7 -> { (p1 as JsonBuilder).explicitNulls = false; Unit }
        8 -> Unit
        9 -> Unit
        10 -> { (p1 as SemanticsPropertyReceiver).heading(); Unit }
        11 -> { (p1 as SemanticsPropertyReceiver).heading(); Unit }
        12 -> Unit
        // Makes the element skipped by focus traversal.
        13 -> { (p1 as FocusProperties).canFocus = false; Unit }
        14 -> 6
        15 -> Unit
        16 -> Unit
        17 -> Unit
        18 -> Unit
        // Overwrites the camera's current position with the default one.
        19 -> { (p1 as CameraPositionState).position = MapDefaults.defaultCameraPosition; Unit }
        20 -> Unit
        21 -> { (p1 as SemanticsPropertyReceiver).heading(); Unit }
        22 -> Unit
        23 -> Unit
        // Elements use defer so each serializer's descriptor is read lazily, which avoids
        // initialisation cycles between the mutually referring JSON serializers.
        24 -> {
            (p1 as ClassSerialDescriptorBuilder).run {
                element("JsonPrimitive", defer { JsonPrimitiveSerializer.descriptor })
                element("JsonNull", defer { JsonNullSerializer.descriptor })
                element("JsonLiteral", defer { JsonLiteralSerializer.descriptor })
                element("JsonObject", defer { JsonObjectSerializer.descriptor })
                element("JsonArray", defer { JsonArraySerializer.descriptor })
            }
            Unit
        }
        25 -> { (p1 as SemanticsPropertyReceiver).heading(); Unit }
        // invisibleToUser is experimental, which is why invoke opts in.
        26 -> { (p1 as SemanticsPropertyReceiver).invisibleToUser(); Unit }
        // Unchecked cast; the type argument is erased and not verified at runtime.
        27 -> (p1 as AnimatedContentTransitionScope<AnimatedContentState>).run {
            // Same key: swap without animation; otherwise slide the new content in
            if (targetState.key == initialState.key) {
                EnterTransition.None togetherWith ExitTransition.None
            } else {
                // With a content height of 200 px, new content slides from +200 to 0 and old
                // content from 0 to -200, both over 350 ms.
                slideInVertically(tween(350)) { it } togetherWith slideOutVertically(tween(350)) { -it }
            }
        }
        // Negates the number, for example 40 becomes -40; Int.MIN_VALUE overflows back to itself.
        28 -> -(p1 as Int)
        else -> Unit
    }
}
