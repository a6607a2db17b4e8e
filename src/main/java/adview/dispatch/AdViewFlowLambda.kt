/*
 * Bundles thirty one-argument callbacks into one Function1. invoke switches on caseIndex, casts
 * captured to the type that case expects, and then either forwards the argument to the captured
 * callable or evaluates a predicate or lookup on it. An index paired with the wrong captured value
 * throws ClassCastException on first use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package adview.dispatch

import builders.ModelBuilder

import creators.ModelCreator

import descriptorimpl.AliasDescriptor
import descriptorimpl.FunctionDescriptor

import descriptors.ClassDescriptor
import descriptors.TypeParameterDescriptor

import descriptorutils.DescriptorUtils

import factories.ModelFactory
import factories.ModelLoader

import fr.ixvator.repositories.libertixrepository.entities.PageSettingEntity

import initializers.ModelInitializer

import jobs.FlowJob

import jvmsignatures.SignatureComputer

import kotlinx.coroutines.flow.internal.AbortFlowException

import lazyjava.LazyComponents
import lazyjava.LazyContext

import lookup.LookupLocation

import memberscopes.MemberScope

import names.Name

import pagesettings.PageSettingQuery

import producers.ModelProducer

import signatures.SpecialSignatures

import sources.ModelSource

import suppliers.ModelSupplier

import types.SimpleType
import types.TypeTransforms
import types.UnwrappedType

// One-argument callback whose body is chosen by caseIndex; captured holds the value it works on.
class AdViewFlowLambda(
    val caseIndex: Int,
    val captured: Any?
) : Function1<Any?, Any?> {
    /**
     * Fixes the case to 25 and keeps only the class descriptor; context, type and components are
     * accepted but not stored.
     */
    constructor(
        descriptor: ClassDescriptor,
        context: LazyContext,
        type: SimpleType,
        components: LazyComponents
    ) : this(25, descriptor)

    /**
     * Forwarding cases return the callee's result. Cases 1, 15, 20 and 21 return a Boolean, 22
     * returns the looked-up functions, 25 returns null and 27 returns Unit.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> (captured as AdViewCallbackLambda).invoke(value)
        1 -> run {
            val alias = captured as AliasDescriptor
            // Error types are rejected before their constructor's declaration is inspected.
            val type = (value as UnwrappedType)
            // True for type parameters declared outside this alias.
            !TypeTransforms.isError(type) &&
                type.getConstructor().getDeclarationDescriptor().let {
                    it is TypeParameterDescriptor && it.getContainingDeclaration() != alias
                }
        }
        2 -> (captured as ModelProducer).invoke(value)
        3 -> (captured as ModelProducer).invoke(value)
        4 -> (captured as ModelProducer).invoke(value)
        5 -> (captured as AdViewCallbackLambda).invoke(value)
        6 -> (captured as AdViewCallbackLambda).invoke(value)
        7 -> (captured as ModelCreator).invoke(value)
        8 -> (captured as ModelCreator).invoke(value)
        9 -> (captured as AdViewCallbackLambda).invoke(value)
        10 -> (captured as ModelBuilder).invoke(value)
        11 -> (captured as ModelBuilder).invoke(value)
        12 -> (captured as AdViewCallbackLambda).invoke(value)
        13 -> (captured as AdViewCallbackLambda).invoke(value)
        14 -> (captured as ModelSupplier).invoke(value)
        15 -> run {
            val function = captured as FunctionDescriptor
            // True only when the function's computed signature is a key of signatureMap; the
            // argument value is ignored.
            SpecialSignatures.signatureMap.containsKey(SignatureComputer.computeSignature(function))
        }
        16 -> (captured as ModelSupplier).invoke(value)
        17 -> (captured as ModelSupplier).invoke(value)
        18 -> (captured as ModelSupplier).invoke(value)
        19 -> (captured as ModelSupplier).invoke(value)
        20 -> run {
            // value must be a PageSettingEntity. The page type is compared first, so the
            // categories are scanned only on a match.
            val entity = value as PageSettingEntity
            // Same page type and applies to every category.
            entity.pageType == (captured as PageSettingQuery).getPageType() &&
                (entity.categories.contains("") || entity.categories.contains("*"))
        }
        21 -> run {
            // Inclusive range check: with 3..7, both 3 and 7 pass and 8 fails, and an empty range
            // such as 5..4 rejects everything. toInt truncates non-integers first, so 7.9 becomes
            // 7 and passes.
            val intValue = (value as Number).toInt()
            val range = captured as IntRange
            val first = range.first
            intValue <= range.last && first <= intValue
        }
        22 -> run {
            val name = captured as Name
            val scope = value as MemberScope
            // Here captured is the name and value is the scope in which to look up its functions.
            scope.getContributedFunctions(name, LookupLocation.WHEN_GET_SUPER_MEMBERS)
        }
        23 -> (captured as ModelInitializer).invoke(value)
        24 -> (captured as ModelInitializer).invoke(value)
        25 -> run {
            val descriptor = captured as ClassDescriptor
            // The computed name is discarded, so this case always returns null.
            DescriptorUtils.getFqName(descriptor)
            null
        }
        26 -> (captured as ModelSource).invoke(value)
        27 -> run {
            val job = captured as FlowJob
            // Only a still-active job is cancelled, with an AbortFlowException that refers to the
            // job itself; an inactive job is left untouched.
            if (job.isActive()) {
                job.cancelWith(AbortFlowException(job))
            }
            Unit
        }
        28 -> (captured as ModelFactory).invoke(value)
        else -> (captured as ModelLoader).invoke(value)
    }
}
