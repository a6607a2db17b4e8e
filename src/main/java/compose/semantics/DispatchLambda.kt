/*
 * Packs many small one-argument lambdas into one class, with the branch chosen by the kind given
 * at construction. invoke casts the argument to the type that branch expects, applies a setting or
 * reads a field, and returns the result. A mismatched argument fails with ClassCastException. The
 * branches cover JSON builder options, Compose semantics and focus properties, field getters, a
 * fade content transform, Zipline flow bindings and tab indentation.
 */
package compose.semantics

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.role
import app.cash.zipline.internal.bridge.SerializableZiplineFunction
import app.format.StringFormatter
import app.semantics.toggleable
import app.ui.compose15.RequestTypeUtils
import app.zipline.bridge2.ZiplineBinding
import app.zipline.flow.FlowBinding
import app.zipline.flow.StateFlowBinding
import com.fenlelia.features.jobcandidatespace.JobApplicationUIData
import forms.LabelPair
import fr.ixvator.features.lanmetra.conformityvalidation.entities.Attachment
import kotlinx.serialization.json.JsonBuilder

/**
 * kind is fixed for the life of the instance. Any number without its own branch falls to the else
 * branch, which expects a String.
 */
class DispatchLambda(val kind: Int) : Function1<Any, Any?> {
    override operator fun invoke(value: Any): Any? {
        return when (kind) {
            // Leaves null properties out when encoding and ignores unknown keys when decoding.
            0 -> (value as JsonBuilder).let {
                it.explicitNulls = false
                it.ignoreUnknownKeys = true
                Unit
            }

            // Several kinds, this one included, ignore the argument and only return Unit.
            1 -> Unit
            2 -> (value as SemanticsPropertyReceiver).hideFromAccessibility()

            3 -> Unit
            4 -> {
                (value as SemanticsPropertyReceiver).role = Role.Button
                Unit
            }

            5 -> {
                (value as SemanticsPropertyReceiver).role = Role.Button
                Unit
            }

            6 -> Unit
            7 -> Unit
            // Makes the element unable to take focus; kind 10 does the same.
            8 -> (value as FocusProperties).let { it.canFocus = false }

            9 -> Unit
            10 -> (value as FocusProperties).let { it.canFocus = false }

            11 -> Unit
            12 -> (value as SemanticsPropertyReceiver).toggleable()

            // Getter branches like this one, 16 and 20 return a field of the argument instead of
            // Unit.
            13 -> (value as LabelPair).subtitle

            14 -> Unit
            // Unlike kind 0, nulls stay explicit, and properties equal to their defaults are
            // written too.
            15 -> (value as JsonBuilder).let {
                it.ignoreUnknownKeys = true;
                it.encodeDefaults = true;
                Unit
            }

            16 -> (value as JobApplicationUIData).id

            17 -> Unit
            18 -> (value as SemanticsPropertyReceiver).hideFromAccessibility()

            19 -> Unit
            20 -> (value as Attachment).uri

            // Ignores the argument and returns a fade-in/fade-out transform.
            21 -> ContentTransform(
                fadeIn(), fadeOut(),
            )

            22 -> (value as SemanticsPropertyReceiver).hideFromAccessibility()

            23 -> Unit
            24 -> Unit
            25 -> Unit
            26 -> (value as List<*>).let {
                // The list serves both to build the serializer name and as the binding's data;
                // kind 27 does the same for StateFlow.
                FlowBinding(
                    ZiplineBinding(
                        4,
                        RequestTypeUtils.buildSerializerName(
                            "app.cash.zipline.internal.bridge.FlowZiplineService",
                            it,
                        ),
                        it,
                    ),
                )
            }

            27 -> (value as List<*>).let {
                StateFlowBinding(
                    ZiplineBinding(
                        5,
                        RequestTypeUtils.buildSerializerName(
                            "app.cash.zipline.internal.bridge.StateFlowZiplineService",
                            it,
                        ),
                        it,
                    ),
                )
            }

            28 -> (value as SerializableZiplineFunction<*, *>).let {
                StringFormatter.indent(
                    indent,
                    it.signature,
                )
            }

            else -> indent + (value as String)
        }
    }

    /**
     * indent is two tab characters, so the else branch turns "abc" into the same text preceded by
     * two tabs.
     */
    private companion object {
        private val indent = "\t\t"
    }
}
