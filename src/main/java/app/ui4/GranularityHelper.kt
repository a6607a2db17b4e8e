/*
 * Replaces a generic type's wildcard arguments with captured types, and also provides two small
 * helpers that check and name integer granularity codes. The capture step builds a fresh captured
 * type for each projected argument and a substitutor that maps every type parameter to its new
 * argument. Only after that does it fill in each captured type's supertypes, since parameter
 * bounds can refer to other parameters. It returns null when there is nothing to capture. A
 * composable at the end turns a style's colours into enabled and disabled pairs for an icon
 * button.
 */
package app.ui4

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.button.ActionButtonColors
import app.ui.components.button.ActionIconButtonDefaults
import com.fenlelia.spark.components.buttons.ButtonSize
import app.ui.lambdas.ButtonStyle
import ui.tooltip.ButtonContentInvoker
import app.ui.components.shape.ButtonShape
import app.ui.icons.ButtonState
import app.ui.theme.disabled
import java.util.ArrayList
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedType
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.typeUtil.asTypeProjection

object GranularityHelper {
    @JvmStatic
    fun captureTypeArguments(type: SimpleType, status: CaptureStatus): SimpleType? {
        // Stays null unless a capture actually happens, and that null becomes the method's null
        // result.
        var params: List<TypeProjection>? = null
        // A type whose argument count differs from its constructor's parameter count is left
        // uncaptured.
        if (type.arguments.size == type.constructor.parameters.size) {
            val types = type.arguments
            if (types.isNotEmpty()) {
                // This loop only looks for the first projected argument; once one exists, the body
                // captures all arguments together and then breaks, so it runs at most once.
                for (i in types) {
                    if (i.projectionKind == Variance.INVARIANT) continue
                    val captured = types.zip(type.constructor.parameters)
                        .map { (projection, parameter) ->
                            if (projection.projectionKind == Variance.INVARIANT) {
                                projection
                            } else {
                                // Only a non-star in-projection gives a lower bound;
                                // out-projections and star projections get null here.
                                val lowerType = if (!projection.isStarProjection && projection.projectionKind == Variance.IN_VARIANCE) projection.type.unwrap() else null
                                NewCapturedType(status, NewCapturedTypeConstructor(projection, typeParameter = parameter), lowerType).asTypeProjection()
                            }
                        }
                    // The substitutor maps each constructor parameter to its new argument, so
                    // bounds that mention other parameters resolve to the captured types.
                    val substitutor = TypeConstructorSubstitution.create(type.constructor, captured).buildSubstitutor()
                    // Each captured type gets the substituted upper bounds of its parameter, plus the projected type for out-projections
                    for (index in types.indices) {
                        val oldProjection = types[index]
                        val newProjection = captured[index]
                        if (oldProjection.projectionKind == Variance.INVARIANT) continue
                        // For Box<out Number> where Box<T : Any>, T's substituted bound Any is
                        // collected first, and then Number is added below.
                        val boundSupertypes = type.constructor.parameters[index].upperBounds.mapTo(ArrayList()) {
                            NewKotlinTypeChecker.Default.transformToNewType(substitutor.safeSubstitute(it, Variance.INVARIANT).unwrap())
                        }
                        if (!oldProjection.isStarProjection && oldProjection.projectionKind == Variance.OUT_VARIANCE) {
                            boundSupertypes.add(NewKotlinTypeChecker.Default.transformToNewType(oldProjection.type.unwrap()))
                        }
                        val capturedType = newProjection.type as NewCapturedType
                        // Supertypes can only be set once every captured type and the substitutor
                        // exist, because a bound may refer to a sibling captured type.
                        capturedType.constructor.initializeSupertypes(boundSupertypes)
                    }
                    params = captured
                    break
                }
            }
        }

        // Keeps the original attributes and nullability, so a nullable Box<out Number>? stays
        // nullable after capture.
        return params?.let { KotlinTypeFactory.simpleType(type.attributes, type.constructor, it, type.isMarkedNullable) }
    }

    @JvmStatic
    fun checkGranularity(granularity: Int) {
        // Accepts only 0, 1 and 2; any other value throws IllegalArgumentException, with the value
        // shown in the message.
        require(granularity == 0 || granularity == 1 || granularity == 2) { "granularity %d must be a Granularity.GRANULARITY_* constant".format(granularity) }
    }

    @JvmStatic
    fun granularityName(granularity: Int): String =
        when (granularity) {
            // Uses the same three codes as checkGranularity; any other value throws without a
            // message.
            0 -> "GRANULARITY_PERMISSION_LEVEL"
            1 -> "GRANULARITY_COARSE"
            2 -> "GRANULARITY_FINE"
            else -> throw IllegalArgumentException()
        }

    @Composable
    @JvmStatic
    fun actionIconButton(
        icon: ButtonState,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        style: ButtonStyle,
        enabled: Boolean = true,
        loading: Boolean = false,
        shape: ButtonShape = ActionIconButtonDefaults.shape,
        size: ButtonSize = ActionIconButtonDefaults.size,
        text: String? = null,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    ) {
        // The style supplies only the enabled colours, and the disabled pair is derived from them
        // below.
        val intentColors = style.colors()
        val containerColor = intentColors.containerColor
        val contentColor = intentColors.contentColor
        // The disabled colours come from applying disabled() to the enabled container and content
        // colours.
        val colors = ActionButtonColors(containerColor, contentColor, containerColor.disabled(), contentColor.disabled())
        ButtonContentInvoker(icon = icon, colors = colors, onClick = onClick, modifier = modifier, enabled = enabled, loading = loading, shape = shape, size = size, text = text, interactionSource = interactionSource)
    }
}
