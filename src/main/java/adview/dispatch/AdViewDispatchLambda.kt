/*
 * Bundles thirty unrelated zero-argument callbacks into one Function0. invoke switches on
 * caseIndex and casts captured to the type that case expects, so an index paired with the wrong
 * captured value fails with ClassCastException when it is called. Most cases call
 * requireParentFragment on a fragment and return either the fragment or its parent. The rest build
 * alias constructor descriptors, member scopes or annotation argument maps, read a list, flip a
 * boolean state, or build a value from the maps compose package. Nothing is kept between calls
 * except the two constructor values.
 */
package adview.dispatch

import annotations.AnnotationDefaults
import annotations.RetentionKind

import builtins.BuiltinNames

import com.fenlelia.features.adview.verticals.obsadex.transport.AdViewObsaDexTransportFragment

import constants.EnumValue

import descriptorimpl.AliasConstructorDescriptor
import descriptorimpl.AliasDescriptor
import descriptorimpl.EnumMemberScope
import descriptorimpl.FunctionDescriptorBase
import descriptorimpl.LazyListHolder
import descriptorimpl.ReceiverParameterDescriptor
import descriptorimpl.TypeParameterDescriptorBase
import descriptorimpl.TypeParameterHolder

import descriptors.Modality

import fr.ixvator.features.adview.verticals.bdc.evrolor.part.AdViewEvroLorFragment
import fr.ixvator.features.adview.verticals.holidays.awareness.AdViewAwarenessFragment
import fr.ixvator.features.adview.verticals.holidays.cta.AdViewCtaFragment
import fr.ixvator.features.adview.verticals.holidays.feedbacks.AdViewFeedbacksFragment
import fr.ixvator.features.adview.verticals.holidays.hostcta.AdViewHostCtaFragment
import fr.ixvator.features.adview.verticals.holidays.titleprice.EltaVanFragment
import fr.ixvator.features.adview.verticals.jobs.advantages.DaldaVelCompanyAdvantagesFragment
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.program.AdViewRealEstateProgramFragment
import fr.ixvator.features.adview.verticals.realestate.sales.oldandlifeproperty.purchaseprice.AdViewRealEstatePurchasePriceFragment
import fr.ixvator.features.adview.verticals.realestate.traveltime.AdViewRealEstateTravelTimeFragment
import fr.ixvator.features.adview.verticals.vehicle.argus.AdViewArgusFragment
import fr.ixvator.features.adview.verticals.vehicle.jalnodor.AdViewJalnodorComposeFragment
import fr.ixvator.features.adview.verticals.vehicle.awareness.cgu.AdViewVehicleCGUFragment
import fr.ixvator.features.adview.verticals.vehicle.awareness.p2p.AdViewVehicleAwarenessSecuredPaymentFragment
import fr.ixvator.features.adview.verticals.vehicle.awareness.p2p.AdViewVehicleAwarenessSerenityPackFragment
import fr.ixvator.features.adview.verticals.vehicle.financing.AdViewVehicleFinancingFragment

import javaannotations.AnnotationArgumentNames
import javaannotations.AnnotationTargetMapper
import javaannotations.RetentionAnnotationDescriptor
import javaannotations.TargetAnnotationDescriptor

import javaarguments.ArrayArgument
import javaarguments.EnumArgument

import javascopes.CombinedScope

import kotlin.reflect.jvm.internal.impl.types.a_2

import lookup.LookupLocation

import mapsetup.CameraSetup

import names.ClassId
import names.Name
import names.SpecialNames

import receiverfactory.ReceiverFactory

import receivers.ImplicitContextReceiver

import serialized.DeserializedAlias

import shared.BooleanStates
import shared.IntersectionScopes

import state.MutableValue

import types.TypeTransforms
import types.Variance

// Zero-argument callback whose body is chosen by caseIndex; captured holds the value it works on.
class AdViewDispatchLambda(
    val caseIndex: Int,
    val captured: Any?
) : Function0<Any?> {
    /**
     * Every branch is an expression, so invoke returns what the chosen case yields: a fragment, a
     * list, a set, a map, Unit or a freshly built value. Any index outside 0..28 falls to the else
     * branch.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> run {
            val fragment = captured as AdViewObsaDexTransportFragment
            // Only ensures a parent exists; the fragment itself is returned.
            fragment.requireParentFragment()
            fragment
        }
        // Builds one alias constructor descriptor for each constructor of the class behind the
        // alias, rewriting each through a substitutor taken from the alias's expanded type. A
        // constructor is dropped whenever a step yields null, and an alias without a class
        // descriptor gives an empty list.
        1 -> run {
            val alias = captured as AliasDescriptor
            val deserialized = alias as DeserializedAlias
            val classDescriptor = deserialized.getClassDescriptor()
            // Stays empty when the alias has no class descriptor.
            var result: List<Any?> = emptyList()
            if (classDescriptor != null) {
                val created = ArrayList<Any?>()
                for (constructor in classDescriptor.getConstructors()) {
                    val storageManager = alias.storageManager
                    val substitutor = if (deserialized.getClassDescriptor() == null) {
                        null
                    } else {
                        // The substitutor comes from the alias's expanded type; if it is null,
                        // this constructor is skipped.
                        a_2.d(deserialized.getExpandedType())
                    }
                    val descriptor = if (substitutor != null) {
                        // substitute may return null, and then the constructor is skipped.
                        val substituted = constructor.substitute(substitutor)
                        if (substituted != null) {
                            val original = constructor as FunctionDescriptorBase
                            val annotations = original.getAnnotations()
                            // The new descriptor is owned by the alias, wraps the substituted
                            // constructor, keeps the original's annotations and kind, and takes
                            // the alias's source.
                            val aliasConstructor = AliasConstructorDescriptor(
                                storageManager,
                                alias,
                                substituted,
                                null,
                                annotations,
                                original.getKind(),
                                alias.getSource()
                            )
                            // Value parameters are rebuilt against aliasConstructor so that they
                            // belong to the new descriptor; a null result drops this constructor.
                            val valueParameters = FunctionDescriptorBase.getSubstitutedValueParameters(
                                aliasConstructor,
                                original.getValueParameters(),
                                substitutor,
                                false,
                                false,
                                null
                            )
                            if (valueParameters != null) {
                                // The return type is the lower bound of the substituted
                                // constructor's unwrapped return type, combined with the alias's
                                // default type through withAbbreviation.
                                val returnType = TypeTransforms.withAbbreviation(
                                    TypeTransforms.lowerBound((substituted as FunctionDescriptorBase).returnType.unwrap()),
                                    deserialized.getDefaultType()
                                )
                                val receiver = original.extensionReceiverParameter
                                val noAnnotations = AnnotationDefaults.EMPTY
                                // Only a constructor that has an extension receiver gets one, with
                                // its type rewritten invariantly through the same substitutor.
                                val extensionReceiver = if (receiver != null) {
                                    ReceiverFactory.createExtensionReceiver(
                                        aliasConstructor,
                                        substitutor.g(receiver.getType(), Variance.INVARIANT),
                                        noAnnotations
                                    )
                                } else {
                                    null
                                }
                                val owner = deserialized.getClassDescriptor()
                                // Context receivers are rebuilt one per original parameter,
                                // keeping each label and naming each by its position: the first
                                // gets contextReceiverName(0), the second contextReceiverName(1).
                                // They are owned by the class descriptor, not the alias, and each
                                // original value must be an ImplicitContextReceiver or the cast
                                // throws.
                                val contextReceivers = if (owner != null) {
                                    original.getContextReceiverParameters().mapIndexed { index, parameter ->
                                        val type = substitutor.g(parameter.getType(), Variance.INVARIANT)
                                        val label = (parameter.getValue() as ImplicitContextReceiver).getLabelName()
                                        val contextReceiver = ImplicitContextReceiver(owner, type, label)
                                        ReceiverParameterDescriptor(
                                            owner,
                                            contextReceiver,
                                            noAnnotations,
                                            SpecialNames.contextReceiverName(index)
                                        )
                                    }
                                } else {
                                    emptyList()
                                }
                                // Fills the descriptor with the alias's declared type parameters
                                // and visibility and a FINAL modality; this must run before the
                                // descriptor is returned and added to the list.
                                aliasConstructor.initialize(
                                    extensionReceiver,
                                    null,
                                    contextReceivers,
                                    alias.getDeclaredTypeParameters(),
                                    valueParameters,
                                    returnType,
                                    Modality.FINAL,
                                    alias.visibility
                                )
                                aliasConstructor
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    if (descriptor != null) {
                        created.add(descriptor)
                    }
                }
                result = created
            }
            result
        }
        // Builds an intersection scope over the type parameter's upper bounds, labelled with the
        // parameter name; for a parameter named T the label reads "Scope for type parameter T".
        2 -> run {
            val holder = captured as TypeParameterHolder
            val scopeMessage = "Scope for type parameter " + (holder.name as Name).asString()
            IntersectionScopes.create((holder.descriptor as TypeParameterDescriptorBase).getUpperBounds(), scopeMessage)
        }
        // Collects every function and variable contributed under each name in the owner's name
        // set. The HashSet drops duplicates across names, and an empty name set gives an empty
        // set.
        3 -> run {
            val scope = captured as EnumMemberScope
            val members = HashSet<Any?>()
            for (name in scope.owner.names.invoke() as Set<Name>) {
                val location = LookupLocation.FOR_NON_TRACKED_SCOPE
                members.addAll(scope.getContributedFunctions(name, location))
                members.addAll(scope.getContributedVariables(name, location))
            }
            members
        }
        // Returns the captured list unchanged; the cast only checks that it is a non-null List.
        4 -> captured as List<*>
        5 -> (captured as LazyListHolder).items.value as List<*>
        // The parent is required twice, and the second call's result, the parent rather than the
        // fragment, is returned.
        6 -> run {
            val fragment = captured as AdViewRealEstateProgramFragment
            fragment.requireParentFragment()
            fragment.requireParentFragment()
        }
        7 -> run {
            // Stores the negation of the current value, so false becomes true and true becomes
            // false; the case returns Unit.
            val state = captured as MutableValue
            state.setValue(!BooleanStates.read(state))
            Unit
        }
        // The captured callback receives the freshly built value before it is returned to the
        // caller.
        8 -> run {
            com.google.maps.android.compose.j_2.h
            val cameraState = com.google.maps.android.compose.e_2.a()
            (captured as AdViewCallbackLambda).invoke(cameraState)
            cameraState
        }
        9 -> run {
            val fragment = captured as AdViewRealEstatePurchasePriceFragment
            fragment.requireParentFragment()
            fragment
        }
        10 -> run {
            // Same as case 8, except that the value is passed to a CameraSetup.
            com.google.maps.android.compose.j_2.h
            val cameraState = com.google.maps.android.compose.e_2.a()
            (captured as CameraSetup).invoke(cameraState)
            cameraState
        }
        11 -> run {
            val fragment = captured as AdViewRealEstateTravelTimeFragment
            fragment.requireParentFragment()
            fragment
        }
        // Turns the first argument of a retention annotation into a RETENTION entry. Only an enum
        // argument whose entry name is a key of retentionNames yields a value. Any other argument,
        // or a name that is not in the map, gives an empty map.
        12 -> run {
            val descriptor = captured as RetentionAnnotationDescriptor
            val argument = descriptor.firstArgument
            val enumArgument = if (argument is EnumArgument) argument else null
            val retention = if (enumArgument != null) {
                (AnnotationTargetMapper.retentionNames as Map<*, *>)[
                    Name.identifier(enumArgument.entry.name).asString()
                ] as RetentionKind?
            } else {
                null
            }
            val value = if (retention != null) {
                val fqName = BuiltinNames.annotationRetention
                // The ClassId is split from the built-in annotation retention name into its parent
                // and its short name.
                val classId = ClassId(fqName.parent(), fqName.unsafe.shortName())
                // The entry name comes from the matched RetentionKind's name, not from the text of
                // the source argument.
                EnumValue(classId, Name.identifier(retention.name))
            } else {
                null
            }
            val map = if (value != null) mapOf(AnnotationArgumentNames.RETENTION to value) else null
            map ?: emptyMap<Any?, Any?>()
        }
        // Works like case 12 for target annotations. An array argument maps all of its elements,
        // and a single enum argument is wrapped in a one-element list. Any other argument, or a
        // null result from mapTargets, gives an empty map.
        13 -> run {
            val argument = (captured as TargetAnnotationDescriptor).firstArgument
            val value = when (argument) {
                is ArrayArgument -> AnnotationTargetMapper.mapTargets(argument.getElements())
                is EnumArgument -> AnnotationTargetMapper.mapTargets(listOf(argument))
                else -> null
            }
            val map = if (value != null) mapOf(AnnotationArgumentNames.TARGET to value) else null
            map ?: emptyMap<Any?, Any?>()
        }
        14 -> run {
            val fragment = captured as AdViewArgusFragment
            fragment.requireParentFragment()
            fragment
        }
        15 -> run {
            val scope = captured as CombinedScope
            // Primary items come first, then secondary ones; plus builds a new list and keeps
            // duplicates.
            scope.getPrimaryItems().plus(scope.getSecondaryItems() as Iterable<Any?>)
        }
        16 -> run {
            val fragment = captured as AdViewJalnodorComposeFragment
            fragment.requireParentFragment()
            fragment
        }
        17 -> run {
            val fragment = captured as AdViewVehicleCGUFragment
            fragment.requireParentFragment()
            fragment
        }
        18 -> run {
            val fragment = captured as AdViewVehicleAwarenessSecuredPaymentFragment
            fragment.requireParentFragment()
            fragment
        }
        19 -> run {
            val fragment = captured as AdViewVehicleAwarenessSerenityPackFragment
            fragment.requireParentFragment()
            fragment
        }
        20 -> run {
            val fragment = captured as AdViewAwarenessFragment
            fragment.requireParentFragment()
            fragment
        }
        21 -> run {
            val fragment = captured as AdViewCtaFragment
            fragment.requireParentFragment()
            fragment
        }
        22 -> run {
            val fragment = captured as AdViewFeedbacksFragment
            fragment.requireParentFragment()
            fragment
        }
        23 -> run {
            val fragment = captured as AdViewHostCtaFragment
            fragment.requireParentFragment()
            fragment
        }
        24 -> run {
            val fragment = captured as fr.ixvator.features.adview.verticals.vehicle.cta.AdViewCtaFragment
            fragment.requireParentFragment()
            fragment
        }
        25 -> run {
            val fragment = captured as EltaVanFragment
            fragment.requireParentFragment()
            fragment
        }
        26 -> run {
            val fragment = captured as AdViewVehicleFinancingFragment
            fragment.requireParentFragment()
            fragment
        }
        // Like case 6, this returns the parent fragment, not the captured one.
        27 -> run {
            val fragment = captured as fr.ixvator.features.adview.verticals.bdc.awareness.AdViewAwarenessFragment
            fragment.requireParentFragment()
            fragment.requireParentFragment()
        }
        // Also returns the parent fragment from the second requireParentFragment call.
        28 -> run {
            val fragment = captured as AdViewEvroLorFragment
            fragment.requireParentFragment()
            fragment.requireParentFragment()
        }
        else -> run {
            // Every index not matched above, negatives included, lands here.
            val fragment = captured as DaldaVelCompanyAdvantagesFragment
            fragment.requireParentFragment()
            fragment
        }
    }
}
