/*
 * Renders one of several Compose bodies from a single stored list and callback: bundle item
 * columns, a wrapped bundle card, a selection sheet, sub-section lists, and experience or
 * qualification profile rows. Each instance fixes caseIndex at construction, and invoke switches
 * on it on every composition pass. Most branches follow one pattern: cast the composer, call X
 * instead of the body when U returns false, open a column node through i0, fill it from items,
 * then close the groups in the reverse order they were opened. Case 1 nests a case-2 instance
 * built from the same items and onAction.
 */
package negotiation.bundle.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import Xe.O4_2
import app.account.switcher.SubSectionsListKt
import app.lanmetra.creation.DividerHelper
import fr.ixvator.common.android.TextResource
import app.compose.screens.ProfileComposables
import zenvalix.compose.ZenvaLixUiKt
import app.welletra.S_2
import callbacks.CallbackLambda
import fr.ixvator.core.job.Experience
import fr.ixvator.core.job.Qualification
import fr.ixvator.features.zenvalix.model.BundleItemUi
import fr.ixvator.features.negotiation.entities.NegotiationBundleItemUiModel
import groupoutlines.GroupOutlines
import jobprofile.JobProfileLambda
import l0.u_2
import l0.z_2
import layoutoutlines.LayoutNodeOutlines
import negotiation.bundle.items.BundleItemList
import qualification.QualificationLambda
import selection.SelectionLambda
import selection.SelectionSheetKt
import selectionactions.SelectionActionLambda
import selectionmodel.SelectableEntry
import sheet.SheetDimens
import textresource.TextResourceResolver

/**
 * Composable content lambdas merged into one class; [caseIndex] selects the branch that runs.
 */
@Suppress("UNCHECKED_CAST")
class BundleContentLambda : (l, Int) -> Unit {
    /**
     * Fixed by the constructor used: 3 for the two-argument one, 4 for the Int-marker one, any
     * value for the Byte one; values outside 0 to 7 fall into the qualification branch.
     */
    val caseIndex: Int
    /**
     * The element type depends on caseIndex: cases 0, 3, 6, 7 and the last branch each cast
     * elements to a different type, so a list of another type throws ClassCastException when that
     * branch reads it.
     */
    val items: kotlinx.collections.immutable.ImmutableList<*>
    /**
     * Passed to child composables directly or wrapped in remembered lambdas; cases 3 and 5 rebuild
     * their wrappers only when the composer reports that this callback changed.
     */
    val onAction: (Any?) -> Unit

    /**
     * The two-argument form always yields the selection sheet body of case 3.
     */
    constructor(items: kotlinx.collections.immutable.ImmutableList<*>, onAction: (Any?) -> Unit) {
        caseIndex = 3
        this.items = items
        this.onAction = onAction
    }

    /**
     * changed carries the caller's change bits; most branches pass U its lowest bit and whether
     * its low two bits differ from 2, then call X to skip the body when U returns false. For
     * example changed = 2 gives (2 and 3) = 2, so the second argument is false.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            // Column of NegotiationBundleItem rows with a divider between neighbours; every
            // element must be a NegotiationBundleItemUiModel.
            0 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Measure policy built from l0.o_2.c and Y0.c_2.m; it is written into the node
                    // below through RecomposeScopeImplKt.w.
                    val columnPolicy = z_2.a(l0.o_2.c, Y0.c_2.m, composerImpl, 0)
                    // Read before the node is opened; passed to updateCompositeKeyHash only when O
                    // is set or P() no longer equals it.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifier = Y0.o_2.b
                    val materialized = Oy.k_2.q(composerImpl, modifier)
                    val factory = x1.k_2.b
                    // i0 opens the node; when O is set, l creates it from factory, otherwise s0 is
                    // called. The setters below must run after this and before the closing
                    // q(true).
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.s0()
                    }
                    // Measure policy, then local map, are written in this order, as in every other
                    // column branch.
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.f, columnPolicy)
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        LayoutNodeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val bundleItems = items
                    // Sets the materialized modifier on the node and returns an iterator over
                    // bundleItems under group key -826323604; the q(false) after the loop closes
                    // that group, then q(true) closes the node opened by i0.
                    val iterator = GroupOutlines.setModifierAndIterate(
                        composerImpl, materialized, x1.k_2.d, -826323604, bundleItems
                    )
                    var index = 0
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val nextIndex = index + 1
                        val model = item as NegotiationBundleItemUiModel
                        val itemModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                        NegotiationBundleItem(model, onAction, itemModifier, composerImpl, 384)
                        // Dividers go only between rows: with 3 items, indices 0 and 1 get one and
                        // index 2 (size - 1) does not. Each side opens an e0 group with its own
                        // key, so the shared q(false) below always closes exactly one group.
                        if (index < bundleItems.size - 1) {
                            composerImpl.e0(-125363434)
                            O4_2.a(
                                androidx.compose.foundation.layout.d_2.i(16f, 0.0f, 2, modifier),
                                null, null, composerImpl, 6, 14
                            )
                        } else {
                            composerImpl.e0(-126899019)
                        }
                        composerImpl.q(false)
                        index = nextIndex
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
            // Wraps a case-2 instance in S_2.d; only the four-argument constructor fits, and 0 is
            // taken as its Byte marker, so the nested instance gets caseIndex 2.
            1 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // rememberComposableLambda keeps one lambda under key 1183845305 across
                    // recompositions and updates it with the freshly built instance, so S_2.d
                    // receives a stable reference.
                    S_2.d(
                        l0.f_2.j(Y0.o_2.b), null, 0L, 0L, 3, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1183845305, true, BundleContentLambda(items, onAction, 2, 0), composerImpl, 54),
                        composerImpl, 1597440, 46
                    )
                } else {
                    composerImpl.X()
                }
            }
            2 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // An empty list draws nothing but still opens an e0 group, keyed differently
                    // from the non-empty side, so the q(false) below stays balanced in both
                    // outcomes.
                    if (items.isNotEmpty()) {
                        composerImpl.e0(1959067524)
                        BundleItemList(items, onAction, null, composerImpl, 0)
                    } else {
                        composerImpl.e0(1954189705)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
            }
            // Sheet body: a padded column with a drag handle, an optional action button for
            // selected entries and a second button that is always drawn; every element must be a
            // SelectableEntry.
            3 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // contentPadding is used twice: as horizontal padding through d_2.i and as the
                    // spacing passed to l0.o_2.g for the column.
                    val spacing = SheetDimens.contentPadding
                    val modifier = Y0.o_2.b
                    val paddedModifier = androidx.compose.foundation.layout.d_2.i(spacing, 0.0f, 2, modifier)
                    val horizontalAlignment = Y0.c_2.n
                    val columnPolicy = z_2.a(l0.o_2.g(spacing), horizontalAlignment, composerImpl, 48)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = Oy.k_2.q(composerImpl, paddedModifier)
                    val factory = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.s0()
                    }
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.f, columnPolicy)
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        LayoutNodeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    // Here the modifier is set directly with w, so unlike case 0 no extra group is
                    // opened and only the final q(true) closes the node.
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.d, materialized)
                    // Drag handle at the top of the sheet
                    u_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.e_2.f(
                                androidx.compose.foundation.layout.e_2.s(modifier, 36f), 4f
                            ),
                            mb.a_2.i((composerImpl.k(mb.a_2.b) as mb.j_2).N(), composerImpl),
                            t0.i_2.a(100)
                        ),
                        composerImpl, 0
                    )
                    // Collects entries whose isSelected is true, in list order; this list only
                    // decides whether the first button appears and which label it uses, while the
                    // button's action receives the full entries list.
                    val selected = ArrayList<Any?>()
                    val entries: Iterable<*> = items
                    for (entry in entries) {
                        if ((entry as SelectableEntry).isSelected) {
                            selected.add(entry)
                        }
                    }
                    val empty = selected.isEmpty()
                    val callback = onAction
                    // Composer.Companion.getEmpty() marks a slot with nothing remembered yet, so
                    // the first pass always creates each action lambda.
                    val emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty()
                    if (!empty) {
                        composerImpl.e0(-1480089359)
                        val buttonModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                        val intent = Ga.o_2.Support
                        val icon = cD.e_2.A0()
                        // The label depends on every selected entry: all marked gives 2132084914,
                        // any unmarked one gives 2132084913. For example, selections [marked,
                        // unmarked] yield 2132084913.
                        val textId = if (selected.all { (it as SelectableEntry).isMarked }) 2132084914 else 2132084913
                        val text = Fg0.g_2.r(textId, composerImpl)
                        // Uses or, not ||, so both g calls run on every pass and each input is
                        // compared and recorded even when the first one already changed.
                        val inputsChanged = composerImpl.g(callback) or composerImpl.g(entries)
                        var selectionAction = composerImpl.P()
                        // The lambda is rebuilt and stored with p0 only when callback or entries
                        // changed or nothing is stored yet; otherwise the value read from P() is
                        // reused.
                        if (inputsChanged || selectionAction === emptyMarker) {
                            selectionAction = SelectionActionLambda(29, callback, entries)
                            composerImpl.p0(selectionAction)
                        }
                        Ga.A_2.j(
                            selectionAction as () -> Unit, text, buttonModifier, null, null, intent, false, icon,
                            null, false, null, composerImpl, 196992, 3928
                        )
                    } else {
                        // No selection: only a keyed e0 group is opened, which the q(false) below
                        // closes just as it does for the button side.
                        composerImpl.e0(-1483405708)
                    }
                    composerImpl.q(false)
                    // Second button, drawn for any list including an empty one; its remembered
                    // CallbackLambda depends on callback alone.
                    val buttonModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                    val intent = Ga.o_2.Support
                    val text = Fg0.g_2.r(2132084849, composerImpl)
                    val callbackChanged = composerImpl.g(callback)
                    var callbackAction = composerImpl.P()
                    if (callbackChanged || callbackAction === emptyMarker) {
                        callbackAction = CallbackLambda(callback, 28)
                        composerImpl.p0(callbackAction)
                    }
                    // Unlike the A_2.j call above, A_2.g gets no icon argument.
                    Ga.A_2.g(
                        callbackAction as () -> Unit, text, buttonModifier, null, null, intent, false, null, null,
                        null, composerImpl, 196992, 4056
                    )
                    // Closes the column node opened by i0.
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
            // Delegates straight to SelectionActionsSheet without casting the composer or calling
            // U; the incoming changed is ignored and updateChangedFlags(1) is passed instead.
            4 -> {
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(1)
                SelectionSheetKt.SelectionActionsSheet(items, onAction, composer, changedFlags)
            }
            // An empty list becomes a Spacer built with e_2.f(..., 12f); otherwise showSubSections
            // receives the list and a remembered SelectionLambda that is rebuilt only when
            // onAction changes.
            5 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    if (items.isEmpty()) {
                        composerImpl.e0(-480323289)
                        DividerHelper.Spacer(composerImpl, androidx.compose.foundation.layout.e_2.f(Y0.o_2.b, 12f))
                        composerImpl.q(false)
                    } else {
                        composerImpl.e0(-480320769)
                        val callback = onAction
                        val callbackChanged = composerImpl.g(callback)
                        var listAction = composerImpl.P()
                        if (callbackChanged || listAction === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            listAction = SelectionLambda(callback, 7)
                            composerImpl.p0(listAction)
                        }
                        SubSectionsListKt.showSubSections(0, items, composerImpl, null, listAction as (Any?) -> Unit)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.X()
                }
            }
            // Column padded with 8f on Y0.o_2.b that draws either one grouped card or one row per
            // item; items must hold BundleItemUi.
            6 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The same 8f is reused as the horizontal padding of each divider below.
                    val spacing = 8f
                    val modifier = Y0.o_2.b
                    val paddedModifier = androidx.compose.foundation.layout.d_2.g(modifier, spacing)
                    val columnPolicy = z_2.a(l0.o_2.c, Y0.c_2.m, composerImpl, 0)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = Oy.k_2.q(composerImpl, paddedModifier)
                    val factory = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.s0()
                    }
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.f, columnPolicy)
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        LayoutNodeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.d, materialized)
                    val bundleItems = items
                    // Only the element returned by Rd0.F_2.R decides the layout: a quantity above
                    // 1 draws that element alone with GroupedBundleItem, while a null element, a
                    // null quantity or a quantity of 1 or less falls through to the per-item loop.
                    // For example, quantity 3 gives the grouped card and quantity 1 gives the
                    // list.
                    val firstItem = Rd0.F_2.R(bundleItems) as BundleItemUi?
                    val quantity = firstItem?.quantity
                    val callback = onAction
                    if (quantity != null && quantity > 1) {
                        composerImpl.e0(-1365552842)
                        // firstItem is non-null here because quantity was read from it and is
                        // non-null.
                        ZenvaLixUiKt.GroupedBundleItem(
                            firstItem!!, callback, androidx.compose.foundation.layout.e_2.d(modifier, 1.0f),
                            composerImpl, 384
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.e0(-1365326883)
                        val iterator = bundleItems.iterator()
                        var index = 0
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            val nextIndex = index + 1
                            ZenvaLixUiKt.BundleItem(
                                item as BundleItemUi, callback,
                                androidx.compose.foundation.layout.e_2.d(modifier, 1.0f), composerImpl, 384
                            )
                            // A divider follows an item only while index is below
                            // Rd0.RecomposeScopeImplKt.g(bundleItems); as in case 0, both sides
                            // open an e0 group with its own key before the shared q(false).
                            if (index < Rd0.RecomposeScopeImplKt.g(bundleItems)) {
                                composerImpl.e0(-1337193324)
                                O4_2.a(
                                    androidx.compose.foundation.layout.d_2.i(spacing, 0.0f, 2, modifier),
                                    null, null, composerImpl, 6, 14
                                )
                            } else {
                                composerImpl.e0(-1343217926)
                            }
                            composerImpl.q(false)
                            index = nextIndex
                        }
                        // Closes the e0 group opened for the loop side; q(true) below then closes
                        // the column node.
                        composerImpl.q(false)
                    }
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
            // Experience section: an empty list shows the text of resource 2132087024, otherwise a
            // column of ItemRow entries, each Experience with its own remembered pair of labels.
            7 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val experiences = items
                    if (experiences.size == 0) {
                        composerImpl.e0(-1627306744)
                        ProfileComposables.ItemText(Fg0.g_2.r(2132087024, composerImpl), composerImpl, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.e0(-1627155929)
                        val columnPolicy = z_2.a(l0.o_2.c, Y0.c_2.m, composerImpl, 0)
                        val keyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val materialized = Oy.k_2.q(composerImpl, Y0.o_2.b)
                        val factory = x1.k_2.b
                        composerImpl.i0()
                        if (composerImpl.O) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.s0()
                        }
                        RecomposeScopeImplKt.w(composerImpl, x1.k_2.f, columnPolicy)
                        RecomposeScopeImplKt.w(composerImpl, x1.k_2.e, localMap)
                        val setKeyHash = x1.k_2.g
                        if (composerImpl.O || composerImpl.P() != keyHash) {
                            LayoutNodeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        // Same node setup as case 0, but on plain Y0.o_2.b and with group key
                        // 1498562150.
                        val iterator = GroupOutlines.setModifierAndIterate(
                            composerImpl, materialized, x1.k_2.d, 1498562150, experiences
                        )
                        var index = 0
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            val nextIndex = index + 1
                            val experience = item as Experience
                            // Remembered per row: the state holder is rebuilt through
                            // f_2.e(JobProfileLambda(24, experience)) only when this row's
                            // Experience differs from the last pass or nothing is stored yet.
                            val experienceChanged = composerImpl.g(experience)
                            var labels = composerImpl.P()
                            if (experienceChanged || labels === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                labels = androidx.compose.runtime.f_2.e(JobProfileLambda(24, experience))
                                composerImpl.p0(labels)
                            }
                            // The state's value is cast to Qd0.k_2, and its a and b are each cast
                            // to TextResource and resolved as the row's two texts; a value of
                            // another type throws ClassCastException.
                            val labelsState = labels as State<*>
                            ProfileComposables.ItemRow(
                                TextResourceResolver.resolve(
                                    (labelsState.value as Qd0.k_2<*, *>).a as TextResource, composerImpl
                                ),
                                TextResourceResolver.resolve(
                                    (labelsState.value as Qd0.k_2<*, *>).b as TextResource, composerImpl
                                ),
                                onAction, index, composerImpl, 0
                            )
                            // nextIndex < size puts dividers only between rows: with 2
                            // experiences, row 0 gets one (1 < 2) and row 1 does not (2 < 2 is
                            // false).
                            if (nextIndex < experiences.size) {
                                composerImpl.e0(-1311506941)
                                ProfileComposables.ItemDivider(6, composerImpl)
                            } else {
                                composerImpl.e0(-1314560565)
                            }
                            composerImpl.q(false)
                            index = nextIndex
                        }
                        // Three closing flags for three openings: the group from
                        // setModifierAndIterate, the column node and the e0 branch group, matching
                        // case 0's q(false), q(true) followed by the branch q(false).
                        LayoutNodeOutlines.endGroups(composerImpl, false, true, false)
                    }
                } else {
                    composerImpl.X()
                }
            }
            else -> {
                // Reached for caseIndex 8 and above or below 0: the qualification section, built
                // like case 7 with empty-state text 2132087027 and group key 1235710397.
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val qualifications = items
                    if (qualifications.size == 0) {
                        composerImpl.e0(-439879742)
                        ProfileComposables.ItemText(Fg0.g_2.r(2132087027, composerImpl), composerImpl, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.e0(-439726943)
                        val columnPolicy = z_2.a(l0.o_2.c, Y0.c_2.m, composerImpl, 0)
                        val keyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val materialized = Oy.k_2.q(composerImpl, Y0.o_2.b)
                        val factory = x1.k_2.b
                        composerImpl.i0()
                        if (composerImpl.O) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.s0()
                        }
                        RecomposeScopeImplKt.w(composerImpl, x1.k_2.f, columnPolicy)
                        RecomposeScopeImplKt.w(composerImpl, x1.k_2.e, localMap)
                        val setKeyHash = x1.k_2.g
                        if (composerImpl.O || composerImpl.P() != keyHash) {
                            LayoutNodeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        val iterator = GroupOutlines.setModifierAndIterate(
                            composerImpl, materialized, x1.k_2.d, 1235710397, qualifications
                        )
                        var index = 0
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            val nextIndex = index + 1
                            val qualification = item as Qualification
                            // One remembered state per qualification, rebuilt through
                            // QualificationLambda(4, qualification) only when that Qualification
                            // changes; its value becomes the row's first text, while the second
                            // text, qualification.value.toString(), is computed on every pass.
                            val qualificationChanged = composerImpl.g(qualification)
                            var label = composerImpl.P()
                            if (qualificationChanged || label === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                label = androidx.compose.runtime.f_2.e(QualificationLambda(4, qualification))
                                composerImpl.p0(label)
                            }
                            ProfileComposables.ItemRow(
                                TextResourceResolver.resolve((label as State<*>).value as TextResource, composerImpl),
                                qualification.value.toString(),
                                onAction, index, composerImpl, 0
                            )
                            // Same between-rows divider rule as case 7: the last row gets none.
                            if (nextIndex < qualifications.size) {
                                composerImpl.e0(1592923367)
                                ProfileComposables.ItemDivider(6, composerImpl)
                            } else {
                                composerImpl.e0(1590573071)
                            }
                            composerImpl.q(false)
                            index = nextIndex
                        }
                        LayoutNodeOutlines.endGroups(composerImpl, false, true, false)
                    }
                } else {
                    composerImpl.X()
                }
            }
        }
    }

    /**
     * Chosen when the third argument is an Int; always yields caseIndex 4, which delegates to
     * SelectionActionsSheet.
     */
    constructor(items: kotlinx.collections.immutable.ImmutableList<*>, onAction: (Any?) -> Unit, marker: Int) {
        caseIndex = 4
        this.items = items
        this.onAction = onAction
    }

    /**
     * Chosen when the fourth argument is a Byte; stores caseIndex as given, which is how case 1
     * builds its case-2 child.
     */
    constructor(items: kotlinx.collections.immutable.ImmutableList<*>, onAction: (Any?) -> Unit, caseIndex: Int, marker: Byte) {
        this.caseIndex = caseIndex
        this.items = items
        this.onAction = onAction
    }
}
