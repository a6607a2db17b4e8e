/*
 * Groups static helpers in a companion object. Compose helpers style an intent button and scope
 * content to a navigation back-stack entry. isRemoveOverride checks whether a Java method and a
 * function disagree on primitive parameter erasure, asking getErasedSignatureType for each
 * parameter pair. NaN-rejecting rounding helpers complete the set. ProvideThemedContent installs
 * the entry as owner before calling ComposableNestedScrollInspectable, so the view model created
 * there belongs to that entry.
 */
package ui.compose2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import builtins.BuiltIns
import builtins.BuiltinNames
import buttons.DashboardStatsSource
import colors.disabledColor
import descriptorimpl.ValueParameterDescriptor
import descriptors.CallableDescriptor
import descriptors.ClassDescriptor
import descriptors.FunctionDescriptor
import descriptorutil.getFqNameSafe
import descriptorutil.getFqNameUnsafe
import erasure.ErasedSignatures
import forms.FormViewModel
import icons.BookingAttendeesModel
import intentbutton.ButtonBorder
import intentbutton.ColorStyle
import intentbutton.IntentButtonDefaults
import intentbutton.IntentType
import javadescriptors.JavaMethodDescriptor
import jvmtypes.JvmType
import jvmtypes.ObjectJvmType
import jvmtypes.PrimitiveJvmType
import jvmtypes.TypeMappingMode
import primitives.JvmPrimitiveType
import shapes.ButtonShape
import typefactory.DefaultJvmTypeFactory
import typemapping.mapType
import typeutil.isFromJavaOrBuiltins
import typeutil.makeNullable
import visibility.VisibilityChanged

abstract class DurationUtils {

    companion object {

        @Composable
        @JvmStatic
        fun RenderIntentButton(
            model: BookingAttendeesModel,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            intentType: IntentType,
            enabled: Boolean = true,
            shape: ButtonShape = IntentButtonDefaults.shape,
            border: ButtonBorder = IntentButtonDefaults.border,
            text: String? = null,
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        ) {
            // Invoking the intent type yields the color pair. The disabled colors are derived from
            // those same two colors, so each intent gets a consistent disabled look.
            val result = intentType.invoke()
            val colorStyle = ColorStyle(
                result.color,
                result.onColor,
                disabledColor(result.color),
                disabledColor(result.onColor),
            )
            // The false and null arguments are fixed for every intent button; only the caller's
            // parameters and the derived colors vary.
            DashboardStatsSource.Button(
                model,
                colorStyle,
                onClick,
                modifier,
                enabled,
                false,
                shape,
                border,
                null,
                text,
                interactionSource,
            )
        }

        @Composable
        @JvmStatic
        fun ProvideThemedContent(
            backStackEntry: NavBackStackEntry,
            stateHolder: SaveableStateHolder,
            content: @Composable () -> Unit,
        ) {
            // The back-stack entry serves as view model store, lifecycle and saved-state owner at
            // once. View models, lifecycle observers and saved state inside the content are
            // therefore tied to that entry rather than to the enclosing screen.
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides backStackEntry,
                LocalLifecycleOwner provides backStackEntry,
                LocalSavedStateRegistryOwner provides backStackEntry,
            ) {
                ComposableNestedScrollInspectable(stateHolder, content)
            }
        }

        // Hands the holder to a view model and provides saved state keyed by that view model's id.
        @Composable
        @JvmStatic
        fun ComposableNestedScrollInspectable(
            stateHolder: SaveableStateHolder,
            content: @Composable () -> Unit,
        ) {
            // viewModel returns the instance already held by the current store owner. Its id
            // therefore stays the same across recompositions, and saved state is restored under
            // the same key.
            val viewModel = viewModel { FormViewModel() }
            viewModel.onShow = VisibilityChanged(stateHolder)
            stateHolder.SaveableStateProvider(viewModel.id, content)
        }

        /**
         * Whether the two descriptors disagree on a primitive erasure of any value parameter.
         */
        @JvmStatic
        fun isRemoveOverride(superDescriptor: CallableDescriptor, subDescriptor: CallableDescriptor): Boolean {
            if (subDescriptor is JavaMethodDescriptor && superDescriptor is FunctionDescriptor) {
                subDescriptor.valueParameters.size
                superDescriptor.valueParameters.size
                val subParameters = subDescriptor.original.valueParameters
                val superParameters = superDescriptor.original.valueParameters
                // zip stops at the shorter list, so extra parameters on either side are ignored.
                // With no parameters, or when the descriptors are not a Java method and a
                // function, the result is false.
                for ((subParameter, superParameter) in subParameters.zip(superParameters)) {
                    val isSubPrimitive = getErasedSignatureType(subDescriptor, subParameter) is PrimitiveJvmType
                    // For example, if one side erases to int and the other to a boxed object type,
                    // the check returns true.
                    if (isSubPrimitive != getErasedSignatureType(superDescriptor, superParameter) is PrimitiveJvmType) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun getErasedSignatureType(
            f: FunctionDescriptor,
            valueParameter: ValueParameterDescriptor,
        ): JvmType {
            val factory = DefaultJvmTypeFactory
            // This special case covers a single-parameter function named remove that is not from
            // Java or builtins and whose parameter maps to primitive int.
            if (f.name.asString() == "remove" && f.valueParameters.size == 1 && !isFromJavaOrBuiltins(f)) {
                val parameterType = f.original.valueParameters.single().type
                val jvmType = mapType(parameterType, TypeMappingMode.DEFAULT, factory)
                if ((jvmType as? PrimitiveJvmType)?.primitiveType == JvmPrimitiveType.INT) {
                    val overridden = ErasedSignatures.findOverriddenBuiltin(f)
                    if (overridden != null) {
                        val overriddenType = overridden.original.valueParameters.single().type
                        val overriddenJvmType = mapType(overriddenType, TypeMappingMode.DEFAULT, factory)
                        val containingDeclaration = overridden.containingDeclaration
                        // Example: a Kotlin remove(element: Int) whose overridden builtin is
                        // MutableCollection's remove taking java/lang/Object gets the nullable,
                        // boxed mapping of the parameter instead of int.
                        if (getFqNameUnsafe(containingDeclaration) == BuiltinNames.mutableCollection.unsafeName &&
                            overriddenJvmType is ObjectJvmType &&
                            overriddenJvmType.internalName == "java/lang/Object"
                        ) {
                            // boxed so that remove(Object) is not confused with removeAt(int)
                            return mapType(makeNullable(valueParameter.type), TypeMappingMode.DEFAULT, factory)
                        }
                    }
                }
            }
            // Functions with zero or several parameters always get the plain mapping; the rule
            // below applies only to one-parameter members.
            if (f.valueParameters.size != 1) {
                return mapType(valueParameter.type, TypeMappingMode.DEFAULT, factory)
            }
            // Members whose container is not a class also get the plain mapping.
            val classDescriptor = f.containingDeclaration as? ClassDescriptor
                ?: return mapType(valueParameter.type, TypeMappingMode.DEFAULT, factory)
            val parameterClass =
                f.valueParameters.single().type.constructor.declarationDescriptor as? ClassDescriptor
            // The nullable mapping is used only when BuiltIns finds a primitive type for the
            // containing class and the parameter's class has the same fully qualified name, as for
            // a primitive class's member taking its own type.
            if (parameterClass == null ||
                BuiltIns.getPrimitiveType(classDescriptor) == null ||
                getFqNameSafe(classDescriptor) != getFqNameSafe(parameterClass)
            ) {
                return mapType(valueParameter.type, TypeMappingMode.DEFAULT, factory)
            }
            return mapType(makeNullable(valueParameter.type), TypeMappingMode.DEFAULT, factory)
        }

        /**
         * Rounds a `Double` to the nearest `Int`, clamping values outside the `Int` range.
         */
        @JvmStatic
        fun roundDoubleToInt(number: Double): Int {
            // NaN throws, and values beyond the Int range clamp: 3e9 gives Int.MAX_VALUE and -3e9
            // gives Int.MIN_VALUE.
            return if (number.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            } else if (number > Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else if (number < Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else {
                // Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2. The in-range
                // result fits in an Int, so toInt loses nothing.
                Math.round(number).toInt()
            }
        }

        /**
         * Rounds a `Float` to the nearest `Int`.
         */
        @JvmStatic
        fun roundFloatToInt(number: Float): Int {
            require(!number.isNaN()) { "Cannot round NaN value." }
            // Math.round on a Float already returns an int and saturates, so 1e10f or positive
            // infinity gives Int.MAX_VALUE.
            return Math.round(number)
        }

        /**
         * Rounds a `Double` to the nearest `Long`.
         */
        @JvmStatic
        fun roundDoubleToLong(x: Double): Long {
            require(!x.isNaN()) { "Cannot round NaN value." }
            // Halves round upward here too, so 1.5 gives 2 and -1.5 gives -1. Out-of-range values
            // saturate to the Long limits.
            return Math.round(x)
        }
    }
}
