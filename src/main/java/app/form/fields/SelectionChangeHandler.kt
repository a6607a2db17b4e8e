/*
 * Serves two roles chosen by variant. Variant 0 is the only one the two-argument constructor
 * builds. It composes the outlined container: a box node whose modifier starts from the base
 * modifier and the string "Container" and is wrapped with a callback holding a reference to the
 * shared size state's value, followed by the optional container content. Every other variant acts
 * as a selection callback: it receives two strings, sets changeState to false and forwards both
 * strings unchanged to onChange. Variants 1 to 8 and any other value behave identically apart from
 * local names.
 */
package app.form.fields

import common.CallbackLambda
import foundation.BoxLayouts
import modifiers.ModifierMaterializer
import node.UiNodeOps
import refs.PropertyRef
import runtime.MutableValueState
import runtime.NodeUpdates
import runtime.SlotComposer
import runtime.SlotComposerImpl
import support.NodeHelpers
import sdk.Alignments
import sdk.BaseModifier

class SelectionChangeHandler : (Any?, Any?) -> Any? {
    /**
     * variant picks the branch in invoke. Any value other than 0 through 8, including negatives,
     * falls into the else branch.
     */
    val variant: Int
    val changeState: MutableValueState
    val onChange: ((Any?, Any?) -> Any?)?

    constructor(changeState: MutableValueState, onChange: ((Any?, Any?) -> Any?)?) {
        variant = 0
        this.changeState = changeState
        this.onChange = onChange
    }

    /**
     * This constructor takes onChange first and an explicit variant. Passing 0 here also yields
     * the container branch.
     */
    constructor(onChange: ((Any?, Any?) -> Any?)?, changeState: MutableValueState, variant: Int) {
        this.variant = variant
        this.onChange = onChange
        this.changeState = changeState
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val variant = this.variant
        val changeState = this.changeState
        val onChange = this.onChange
        when (variant) {
            0 -> {
                // Outlined container slot, cut out around the measured label
                val composer = o1 as SlotComposer
                val changed = o2 as Int
                // The body is skipped when bits 0–1 of changed equal 2, subject to shouldExecute.
                // For example, changed=2 skips, while 0 or 3 runs.
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val impl = composer as SlotComposerImpl
                if (impl.shouldExecute(skipFlag, shouldRun)) {
                    val container = androidx.compose.ui.layout.a_2.c(BaseModifier.instance, "Container")
                    // The reference targets changeState's value getter, so whatever invokes it
                    // reads the value current at that moment instead of a copy taken during
                    // composition.
                    val labelSizeRef = PropertyRef(
                        0, 9, MutableValueState::class.java, this.changeState, "value", "getValue()Ljava/lang/Object;"
                    )
                    val cutoutPadding = TextFieldCore.cutoutPadding
                    val outlined = androidx.compose.ui.draw.a_2.c(container, CallbackLambda(16, 2, labelSizeRef))
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, true)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, outlined)
                    val factory = UiNodeOps.nodeConstructor
                    // This opens the reusable node group closed by endGroup(true) below. Insertion
                    // creates the node; later passes reuse it.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdates.set(impl, UiNodeOps.setMeasurePolicy, measurePolicy)
                    NodeUpdates.set(impl, UiNodeOps.setLocalMap, localMap)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(impl, UiNodeOps.setModifier, materialized)
                    // Both branches open a replace group, with different keys, which the
                    // endGroup(false) below closes. With no onChange the group stays empty;
                    // otherwise onChange is composed into it with changed flags 0.
                    if (onChange == null) {
                        impl.startReplaceGroup(325672295)
                    } else {
                        impl.startReplaceGroup(149052890)
                        onChange.invoke(impl, 0)
                    }
                    impl.endGroup(false)
                    impl.endGroup(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val newContactReason = o1 as String
                val dropDownValue = o2 as String
                // Each selection branch resets changeState to false before calling onChange. A
                // null onChange throws NullPointerException at the call, after the reset has
                // already happened.
                changeState.value = false
                onChange!!.invoke(newContactReason, dropDownValue)
                return Unit
            }
            2 -> {
                val newEmploymentStatus = o1 as String
                val dropDownValue = o2 as String
                changeState.value = false
                onChange!!.invoke(newEmploymentStatus, dropDownValue)
                return Unit
            }
            3 -> {
                val selectedFunding = o1 as String
                val dropDownValue = o2 as String
                changeState.value = false
                onChange!!.invoke(selectedFunding, dropDownValue)
                return Unit
            }
            4 -> {
                val newGender = o1 as String
                val dropDownValue = o2 as String
                changeState.value = false
                onChange!!.invoke(newGender, dropDownValue)
                return Unit
            }
            5 -> {
                val newHouseholdIncome = o1 as String
                val dropDownValue = o2 as String
                changeState.value = false
                onChange!!.invoke(newHouseholdIncome, dropDownValue)
                return Unit
            }
            6 -> {
                val newPeopleNumberHousehold = o1 as String
                val dropDownValue = o2 as String
                changeState.value = false
                onChange!!.invoke(newPeopleNumberHousehold, dropDownValue)
                return Unit
            }
            7 -> {
                val selectedProjectDeadline = o1 as String
                val dropDownValue = o2 as String
                changeState.value = false
                onChange!!.invoke(selectedProjectDeadline, dropDownValue)
                return Unit
            }
            8 -> {
                val selectedPurchaseSearchType = o1 as String
                val dropDownValue = o2 as String
                changeState.value = false
                onChange!!.invoke(selectedPurchaseSearchType, dropDownValue)
                return Unit
            }
            else -> {
                val newSchufaInfo = o1 as String
                val dropDownValue = o2 as String
                changeState.value = false
                onChange!!.invoke(newSchufaInfo, dropDownValue)
                return Unit
            }
        }
    }
}
