/*
 * Runs one body picked by caseIndex, using a receiver and an argument stored at construction. Most
 * cases pass a fragment's default view-model creation extras and a new AccessTokenFactory to
 * Preconditions.withCreationCallback. The factory's first number is its own index, not caseIndex,
 * and the argument becomes the factory's second value. Other cases work on descriptors:
 * substituting overridden functions, copying a type-alias constructor, finding a built-in type or
 * merging default type qualifiers. The rest forward a value taken from the argument to a callback
 * held as receiver and return Unit.
 */
package adview.dispatch

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import annotated.AnnotationHolder
import annotations.Annotated
import app.support.Preconditions
import callbacks.CallbackDispatcher
import com.fenlelia.features.adview.verticals.obsadex.transport.AdViewObsaDexTransportFragment
import descriptorimpl.ConstructorDescriptor
import descriptorimpl.FunctionDescriptorHolder
import descriptorimpl.PreLoginStatusType
import descriptorimpl.SourceElementHolder
import descriptorimpl.TypeAliasDescriptorBase
import descriptors.FunctionDescriptor
import descriptors.Modality
import deserialization.DeserializedTypeAlias
import app.escrow.OperationFilterState
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProInfoComposeFragment
import fr.ixvator.features.adview.verticals.common.profilelite.part.AdViewProfilePartLiteFragment
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteFragment
import fr.ixvator.features.adview.verticals.common.services.AdViewServicesFragment
import fr.ixvator.features.adview.verticals.common.zensatix.AdViewZensaTixFragment
import fr.ixvator.features.adview.verticals.common.status.AdViewStatusFragment
import fr.ixvator.features.adview.verticals.common.titleprice.EltaVanFragment
import fr.ixvator.features.adview.verticals.common.transports.AdViewTransportsFragment
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.program.AdViewRealEstateProgramFragment
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta.AdViewPromoterCtaFragment
import fr.ixvator.features.adview.verticals.realestate.sales.oldandlifeproperty.purchaseprice.AdViewRealEstatePurchasePriceFragment
import fr.ixvator.features.adview.verticals.realestate.traveltime.AdViewRealEstateTravelTimeFragment
import fr.ixvator.features.adview.verticals.vehicle.argus.AdViewArgusFragment
import fr.ixvator.features.adview.verticals.vehicle.jalnodor.AdViewJalnodorComposeFragment
import fr.ixvator.features.adview.verticals.vehicle.awareness.cgu.AdViewVehicleCGUFragment
import fr.ixvator.features.adview.verticals.vehicle.awareness.p2p.AdViewVehicleAwarenessSecuredPaymentFragment
import fr.ixvator.libraries.bdcui.compose.categoryfilters.CategoryFilterItem
import fr.ixvator.libraries.landingdesign.model.Banner
import javacomponents.ResolverComponents
import javamodel.TypeQualifiers
import javatypes.BuiltInTypeReference
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import app.listing.ListingCategory
import app.ui.content.ProfileFragmentHandler
import profile.AdViewProfileLiteFactory
import adview.promotercta.PromoterCtaDispatcher
import resolution.ResolutionContext
import app.adview.effects.SecuredPaymentCallback
import smartcollections.ValueParameterList
import app.ui.compose7.SwitchLambda
import app.ui.actions.WarrantyCguHandler

/**
 * Several merged lambda bodies; [caseIndex] picks the body that [invoke] runs.
 */
class SwitchedLambda(val caseIndex: Int, val receiver: Any?, val argument: Any?) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Receiver and argument must match the casts of the chosen case; a wrong type throws
     * ClassCastException only when invoke runs, and any caseIndex above 28 or below 0 takes the
     * else branch.
     */
    override fun invoke(): Any? = when(caseIndex) {
        // Case 0 pairs with factory index 0, but the two numbers drift apart later: case 3 uses 2,
        // case 19 uses 16 and the else branch uses 28. Changing either side means checking the
        // pairs one by one.
        0 -> Preconditions.withCreationCallback(
            (receiver as AdViewObsaDexTransportFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(0, argument as AccessToken)
        )

        // Substitutes every overridden function of the owner with the receiver's substitutor and
        // adds each result to a new ValueParameterList in iteration order; an owner with no
        // overridden functions gives an empty list.
        1 -> {
            val substitutor = receiver as TypeSubstitutor
            val owner = argument as FunctionDescriptorHolder
            val parameters = ValueParameterList()
            for (parameter in owner.overridden() as Collection<FunctionDescriptor>) {
                parameters.add(parameter.substitute(substitutor))
            }
            parameters
        }
        2 -> {
            val original = receiver as PreLoginStatusType
            val constructor = argument as ConstructorDescriptor
            val descriptor = constructor as FunctionDescriptorHolder
            val typeAlias = original.typeAlias
            // The copy takes the storage manager and alias from the original, the given
            // constructor, the original itself, the constructor's annotations and kind, and the
            // alias's source; it is initialized only if a substitutor is found.
            val copy: FunctionDescriptorHolder = PreLoginStatusType(
                original.storageManager,
                original.typeAlias,
                constructor,
                original,
                (constructor as AnnotationHolder).getAnnotations(),
                descriptor.getKind(),
                (typeAlias as SourceElementHolder).getSource()
            )
            val deserialized = typeAlias as DeserializedTypeAlias
            // A null class descriptor, or a null from TypeSubstitutor.d on the expanded type,
            // makes this case return null, and the uninitialized copy is dropped.
            val safeSubstitutor = if (deserialized.classDescriptor() == null) null else TypeSubstitutor.d(deserialized.expandedType())
            if (safeSubstitutor == null) {
                null
            } else {
                // A missing receiver parameter stays null; context receivers are each substituted
                // in order, so an empty list stays empty.
                val receiverParameter = descriptor.receiverParameter?.substitute(safeSubstitutor)
                val contextReceivers = descriptor.getContextReceiverParameters().map { parameter -> parameter.substitute(safeSubstitutor) }
                val aliasBase = typeAlias as TypeAliasDescriptorBase
                // Type parameters and visibility come from the alias, value parameters and return
                // type from the original, and modality is always FINAL; a null original return
                // type throws NullPointerException at the !! before initialize is called.
                copy.initialize(
                    null,
                    receiverParameter,
                    contextReceivers,
                    aliasBase.declaredTypeParameters(),
                    original.valueParameters(),
                    original.returnType!!,
                    Modality.FINAL,
                    aliasBase.visibility
                )
                copy
            }
        }
        // Cases 3, 4 and 5 all take a ProfileFragmentHandler and differ only in the fragment cast
        // and in factory index 2, 3 or 4.
        3 -> Preconditions.withCreationCallback(
            (receiver as Fragment).defaultViewModelCreationExtras,
            AccessTokenFactory(2, argument as ProfileFragmentHandler)
        )

        4 -> Preconditions.withCreationCallback(
            (receiver as AdViewProfileFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(3, argument as ProfileFragmentHandler)
        )

        5 -> Preconditions.withCreationCallback(
            (receiver as AdViewProfileFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(4, argument as ProfileFragmentHandler)
        )

        6 -> Preconditions.withCreationCallback(
            (receiver as AdViewRealEstateProgramFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(5, argument as AccessToken)
        )

        7 -> Preconditions.withCreationCallback(
            (receiver as AdViewCgProfileProInfoComposeFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(6, argument as AccessToken)
        )

        8 -> Preconditions.withCreationCallback(
            (receiver as AdViewProfilePartLiteFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(7, argument as AdViewProfileLiteFactory)
        )

        // Differs from case 8 only in its factory index, 8 instead of 7.
        9 -> Preconditions.withCreationCallback(
            (receiver as AdViewProfilePartLiteFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(8, argument as AdViewProfileLiteFactory)
        )

        10 -> {
            val banner = receiver as Banner
            val url = argument as (Uri) -> Unit
            // The callback runs only when the banner has a link and receives that Uri; a null link
            // makes the case do nothing and return Unit.
            banner.link?.let(url)
            Unit
        }

        11 -> Preconditions.withCreationCallback(
            (receiver as AdViewProfileTorteNiaLiteFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(9, argument as AccessToken)
        )

        12 -> Preconditions.withCreationCallback(
            (receiver as AdViewPromoterCtaFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(10, argument as PromoterCtaDispatcher)
        )

        13 -> Preconditions.withCreationCallback(
            (receiver as AdViewPromoterCtaFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(11, argument as PromoterCtaDispatcher)
        )

        14 -> Preconditions.withCreationCallback(
            (receiver as AdViewRealEstatePurchasePriceFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(12, argument as AccessToken)
        )

        15 -> {
            val lambda = receiver as (Any?) -> Unit
            // Passes only the item's itemId to the callback, whereas case 17 passes the whole
            // ListingCategory.
            lambda((argument as CategoryFilterItem).itemId)
            Unit
        }

        16 -> Preconditions.withCreationCallback(
            (receiver as AdViewRealEstateTravelTimeFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(13, argument as AccessToken)
        )

        17 -> {
            val lambda = receiver as (Any?) -> Unit
            lambda(argument as ListingCategory)
            Unit
        }

        18 -> Preconditions.withCreationCallback(
            (receiver as AdViewServicesFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(14, argument as SwitchLambda)
        )

        19 -> Preconditions.withCreationCallback(
            (receiver as AdViewZensaTixFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(16, argument as SwitchLambda)
        )

        20 -> {
            // Finds the built-in class named by the type reference in the resolver module and
            // returns its default type.
            val c = receiver as ResolutionContext
            val type = argument as BuiltInTypeReference
            (c.components as ResolverComponents).module.builtIns().classByName(type.name).getDefaultType()
        }

        21 -> Preconditions.withCreationCallback(
            (receiver as AdViewStatusFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(17, argument as SwitchLambda)
        )

        22 -> Preconditions.withCreationCallback(
            (receiver as AdViewArgusFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(18, argument as SwitchLambda)
        )

        23 -> {
            val c = receiver as ResolutionContext
            // Reading the lazy type qualifiers computes them on first access; the extractor then
            // merges them with the argument's annotations and this case returns the merged
            // qualifiers.
            val additional = argument as Annotated
            (c.components as ResolverComponents).qualifierExtractor.mergeDefaultQualifiers(
                (c.lazyTypeQualifiers as Lazy<*>).value as TypeQualifiers,
                additional
            )
        }

        24 -> Preconditions.withCreationCallback(
            (receiver as EltaVanFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(19, argument as SwitchLambda)
        )

        25 -> {
            val lambda = receiver as (Any?) -> Unit
            // Forwards only the filter of the operation filter state to the callback receiver.
            lambda((argument as OperationFilterState).filter)
            Unit
        }

        // The factory index jumps here from 19, used by case 24, to 23.
        26 -> Preconditions.withCreationCallback(
            (receiver as AdViewTransportsFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(23, argument as CallbackDispatcher)
        )

        27 -> Preconditions.withCreationCallback(
            (receiver as AdViewJalnodorComposeFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(24, argument as CallbackDispatcher)
        )

        28 -> Preconditions.withCreationCallback(
            (receiver as AdViewVehicleCGUFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(26, argument as WarrantyCguHandler)
        )

        else -> Preconditions.withCreationCallback(
            (receiver as AdViewVehicleAwarenessSecuredPaymentFragment).defaultViewModelCreationExtras,
            AccessTokenFactory(28, argument as SecuredPaymentCallback)
        )
    }

    /**
     * Builds case 1 with the arguments reordered: the substitutor becomes the receiver and the
     * owner the argument, so invoke returns the substituted overridden functions.
     */
    constructor(owner: FunctionDescriptorHolder, substitutor: TypeSubstitutor) : this(1, substitutor, owner)
}
