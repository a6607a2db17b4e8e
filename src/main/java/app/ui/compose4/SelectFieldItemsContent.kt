/*
 * Emits one row per element of `items`, in list order; `caseIndex` is fixed at construction and
 * picks the receiver cast from p1, the element type, the text lambda and the row call. Each branch
 * reads the `changed` bits from p3 and either calls X() and emits nothing or walks the whole list.
 * For each element it gets a click action that wraps `onItemSelected`, the element and the shared
 * `state`. That action comes from P() unless it must be rebuilt, in which case the new one is
 * stored through p0.
 */
package app.ui.compose4

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import T0.f_2
import Ye.Q6_2
import caret.CaretContent
import com.fenlelia.libraries.dac7.form.v2.CountryOfBirth
import countrybirth.CountryOfBirthText
import dropdown.DropdownItemAction
import f1.P_2
import fr.ixvator.features.jalmevan.model.ExtendedGarleVelUiItem
import fr.ixvator.features.p2pbuyerreturnform.model.RequestReturnInfoUIModel
import kotlin.jvm.functions.Function1
import itemtexts.ItemTextsContent
import kotlin.jvm.internal.Intrinsics
import l0.B_2
import ui.theme.j_2
import selector.SelectorAction

/**
 * Item rows of a select field. Case 0 lists countries of birth, case 1 lists
 * producer-responsibility items inside a dropdown menu, other cases list return incidents.
 */
class SelectFieldItemsContent(
    @JvmField val caseIndex: Int,
    @JvmField val items: ImmutableList<*>,
    @JvmField val state: MutableState<*>,
    @JvmField val onItemSelected: Function1<*, *>,
) : Function3<Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (caseIndex) {
            0 -> {
                val `$this$SelectTextField` = p1 as B_2
                val composer = p2 as l
                val changed = p3 as Int
                Intrinsics.checkNotNullParameter(`$this$SelectTextField`, "\$this\$SelectTextField")
                val composerImpl = composer as L0.o_2
                // The second argument to U is false only when changed & 0x11 equals 16: changed =
                // 16 gives false, while changed = 17 gives 17 and so true. When U returns false,
                // X() runs and no rows are drawn.
                if (!composerImpl.U(changed and 0x1, (changed and 0x11) != 16)) {
                    composerImpl.X()
                } else {
                    // `items` must hold CountryOfBirth here; the cast is unchecked, so caseIndex
                    // and the list's element type have to agree.
                    val iterator = (items as Iterable<CountryOfBirth>).iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val text = f_2.e(785805577, CountryOfBirthText(5, item), composerImpl)
                        val callback = onItemSelected
                        // `or` on Booleans does not short-circuit, so both g and i are called for
                        // every item, whatever the first returns.
                        val invalid = composerImpl.g(callback) or composerImpl.i(item)
                        var onClick = composerImpl.P()
                        // A new SelectorAction is built and passed to p0 when `invalid` is true or
                        // when P() returned the very object `L0.Function1.a`, compared by
                        // identity; otherwise the object from P() is used as the click action.
                        if (invalid || onClick === L0.Function1.a) {
                            onClick = SelectorAction(callback, item, state, 3)
                            composerImpl.p0(onClick)
                        }
                        val color = (composerImpl.k(mb.a_2.b) as j_2).V()
                        val shape = P_2.a
                        // Only this branch passes a modifier, built from Y0.o_2.b with the color
                        // and shape above; the last branch passes null in that position.
                        Q6_2.c(
                            text,
                            onClick as kotlin.jvm.functions.Function0<Unit>,
                            androidx.compose.foundation.a_2.b(
                                Y0.o_2.b,
                                color,
                                shape,
                            ),
                            false,
                            null,
                            null,
                            composerImpl,
                            6,
                            248,
                        )
                    }
                }
                return Unit
            }
            1 -> {
                val `$this$DropdownMenu` = p1 as Qa.a_2
                val composer = p2 as l
                var changed = p3 as Int
                Intrinsics.checkNotNullParameter(`$this$DropdownMenu`, "\$this\$DropdownMenu")
                // When both 0x6 bits are clear, 4 is added if g returns true for the receiver and
                // 2 otherwise, so changed = 0 becomes 4 or 2 before the test below.
                if ((changed and 0x6) == 0) {
                    changed = changed or if ((composer as L0.o_2).g(`$this$DropdownMenu`)) 4 else 2
                }
                val composerImpl = composer as L0.o_2
                // This branch masks with 0x13 and compares to 18, so the bit set above counts:
                // changed = 18 gives false as U's second argument, while changed = 20 gives 16 and
                // so true.
                if (!composerImpl.U(changed and 0x1, (changed and 0x13) != 18)) {
                    composerImpl.X()
                } else {
                    val iterator = (items as Iterable<ExtendedGarleVelUiItem>).iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val text = f_2.e(1200395258, ItemTextsContent(27, item), composerImpl)
                        val callback = onItemSelected
                        val invalid = composerImpl.g(callback) or composerImpl.i(item)
                        var onClick = composerImpl.P()
                        if (invalid || onClick === L0.Function1.a) {
                            onClick = DropdownItemAction(callback, item, state, 0)
                            composerImpl.p0(onClick)
                        }
                        // The last argument keeps the 0xe bits of changed and adds 0x30. For
                        // example, changed = 4 gives (4 & 0xe) | 0x30 = 52.
                        Q6_2.b(
                            `$this$DropdownMenu`,
                            text,
                            onClick as kotlin.jvm.functions.Function0<Unit>,
                            null,
                            false,
                            null,
                            null,
                            composerImpl,
                            (changed and 0xe) or 0x30,
                        )
                    }
                }
                return Unit
            }
            else -> {
                val `$this$SelectTextField` = p1 as B_2
                val composer = p2 as l
                val changed = p3 as Int
                Intrinsics.checkNotNullParameter(`$this$SelectTextField`, "\$this\$SelectTextField")
                val composerImpl = composer as L0.o_2
                if (!composerImpl.U(changed and 0x1, (changed and 0x11) != 16)) {
                    composerImpl.X()
                } else {
                    // Every caseIndex other than 0 and 1, negative values included, lands here and
                    // expects IncidentUIModel elements.
                    val iterator = (items as Iterable<RequestReturnInfoUIModel.IncidentUIModel>).iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val text = f_2.e(-29161804, CaretContent(18, item), composerImpl)
                        val callback = onItemSelected
                        val invalid = composerImpl.g(callback) or composerImpl.i(item)
                        var onClick = composerImpl.P()
                        if (invalid || onClick === L0.Function1.a) {
                            onClick = DropdownItemAction(callback, item, state, 7)
                            composerImpl.p0(onClick)
                        }
                        Q6_2.c(text, onClick as kotlin.jvm.functions.Function0<Unit>, null, false, null, null,
                            composerImpl, 6, 252)
                    }
                }
                return Unit
            }
        }
    }
}
