/*
 * Renders the payout done screens as composable lambdas, and the constructor's kind picks which
 * part is drawn. Kind 0 starts one layout node and emits an image, a header and a formatted price
 * text into it. Kind 1 wraps a vehicle scaffold column whose content is a new kind 2 instance with
 * the same price. Kind 2 stacks a headline, a warning alert and icon labels. Any other kind builds
 * one annotated string from three styled segments. Kind 0 and the last kind read price with !!, so
 * they need a non-null price; kind 2 checks for null.
 */
package app.payout

import H1.J_2
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import L1.s_2
import Oy.k_2
import We.j7_2
import app.carousel.H_2
import app.lanmetra.creation.q_2
import fr.ixvator.core.Price
import l0.B_2
import l0.F0_2
import l0.v0_2
import l0.z_2
import ui.theme.m_2
import app.ui4.EnergyScreens
import app.ui4.LayoutUtils
import app.ui4.RatingSummaryView

/**
 * Composable content of the payout done screens:
 * 0 and 1 are scaffold contents, 2 is the vehicle scaffold column content,
 * any other kind is the checkbox label.
 */
internal class PayoutDoneContent2(
    private val kind: Int,
    private val price: Price?,
) : (Any?, Any?, Any?) -> Any? {

  /**
   * Casts p1, p2 and p3 to the types each branch expects, so a wrong argument type fails with
   * ClassCastException before anything is drawn.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (kind) {
      0 -> {
        val innerPadding = p1 as v0_2
        val composer = p2 as l
        var changed = p3 as Int
        // The padding's change bits are probed only when bits 2 and 4 are both clear. Starting
        // from changed = 0, the result is 4 when g reports true and 2 otherwise. Either value
        // masked by 19 is not 18, so the body runs.
        if (changed and 6 == 0) {
          changed = changed or if ((composer as L0.o_2).g(innerPadding)) 4 else 2
        }
        val composerImpl = composer as L0.o_2
        // With changed = 18, the probe above is skipped because 18 and 6 is 2. Then 18 and 19
        // equals 18, so the second argument is false.
        if (composerImpl.U(changed and 1, changed and 19 != 18)) {
          val baseModifier = Y0.o_2.b
          val modifier = q_2.Z(
            androidx.compose.foundation.layout.d_2.f(baseModifier, innerPadding),
            q_2.V(composerImpl),
            14,
          )
          // The layout node must be started before any child is emitted and closed by q(true)
          // afterwards; the order of the RecomposeScopeImplKt.w calls below sets the node's properties before its
          // children.
          val layoutResult = z_2.a(l0.o_2.g(H_2.c), Y0.c_2.m, composerImpl, 0)
          val compositeKeyHash = composerImpl.P
          val compositionLocalMap = composerImpl.m()
          val r1 = k_2.q(composerImpl, modifier)
          val nodeFactory = x1.k_2.b
          composerImpl.i0()
          if (composerImpl.O) {
            composerImpl.l(nodeFactory)
          } else {
            composerImpl.s0()
          }
          RecomposeScopeImplKt.w(composerImpl, x1.k_2.f, layoutResult)
          RecomposeScopeImplKt.w(composerImpl, x1.k_2.e, compositionLocalMap)
          val setCompositeKeyHash = x1.k_2.g
          // The hash is written when inserting, or when the value read back from the composer
          // differs from the one captured before the node started.
          if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            Bg.A_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
          }
          RecomposeScopeImplKt.w(composerImpl, x1.k_2.d, r1)
          // Emitted as the node's first child, so it sits above the header and price texts.
          Oa.b.a(
            2131231748,
            null,
            androidx.compose.foundation.layout.e_2.d(baseModifier, 1.0f),
            null,
            null,
            0.0f,
            null,
            composerImpl,
            432,
            120,
          )
          val headerModifier = androidx.compose.foundation.layout.e_2.d(baseModifier, 1.0f)
          val headerText = Fg0.g_2.r(2132088815, composerImpl)
          val headerColor: StaticProvidableCompositionLocal<*> = m_2.l
          // The header is styled from the d field of the value provided for m_2.l. The price text
          // below uses the h field of the same local.
          cE.RecomposeScopeImplKt.i(
            headerText,
            headerModifier,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            0,
            0L,
            0,
            false,
            0,
            0,
            null,
            (composerImpl.k(headerColor) as mb.l).d,
            composerImpl,
            48,
            0,
            65532,
          )
          // Throws NullPointerException when price is null, because this branch has no null check.
          val priceString = price!!.toString()
          cE.RecomposeScopeImplKt.j(
            j7_2.c(
              2132088814,
              Hf0.a_2.q("amount".to(priceString)),
              composerImpl,
            ),
            null,
            0L,
            0L,
            0L,
            0,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            (composerImpl.k(headerColor) as mb.l).h,
            composerImpl,
            0,
            0,
            131070,
          )
          composerImpl.q(true)
        } else {
          // When the check fails, no child is emitted and the node is neither started nor closed.
          composerImpl.X()
        }
      }
      1 -> {
        val innerPadding = p1 as v0_2
        val composer = p2 as l
        var changed = p3 as Int
        if (changed and 6 == 0) {
          changed = changed or if ((composer as L0.o_2).g(innerPadding)) 4 else 2
        }
        val composerImpl = composer as L0.o_2
        if (composerImpl.U(changed and 1, changed and 19 != 18)) {
          // The padding is passed straight through. The content is a kind 2 instance, so this
          // scaffold always shows the kind 2 column.
          LayoutUtils.VehicleScaffoldColumn(
            innerPadding,
            null,
            0.0f,
            null,
            T0.f_2.e(
              -1045179692,
              PayoutDoneContent2(2, price),
              composerImpl,
            ),
            composerImpl,
            changed and 14 or 24576,
            14,
          )
        } else {
          composerImpl.X()
        }
      }
      2 -> {
        val scope = p1 as B_2
        val composer = p2 as l
        val changed = p3 as Int
        val composerImpl = composer as L0.o_2
        // The argument is not probed here, so only bits 1 and 16 are tested. For example, changed
        // = 16 gives 16 and 17 = 16, and the second argument is false.
        if (composerImpl.U(changed and 1, changed and 17 != 16)) {
          val headlineText = Fg0.g_2.r(2132089030, composerImpl)
          cE.RecomposeScopeImplKt.i(
            headlineText,
            null,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            0,
            0L,
            0,
            false,
            0,
            0,
            null,
            (composerImpl.k(m_2.l) as mb.l).e,
            composerImpl,
            0,
            0,
            65534,
          )
          EnergyScreens.Alert(
            cD.e_2.i1(),
            Fg0.g_2.r(2132089031, composerImpl),
            PW.b.Warning,
            null,
            null,
            false,
            composerImpl,
            1573248,
            56,
          )
          RatingSummaryView.IconLabelRes(
            cD.e_2.A0(),
            null,
            null,
            2132089029,
            null,
            0L,
            false,
            composerImpl,
            1572864,
            54,
          )
          // Each branch passes a distinct key to e0, and both branches reach the shared q(false)
          // below.
          if (price != null) {
            composerImpl.e0(1565509813)
            val priceString = price.toString()
            // The argument map is rebuilt and stored only when g reports true for the price string
            // or the stored slot is Composer.Empty. Otherwise the map read from P() is reused.
            val changedKey = composerImpl.g(priceString)
            var attendeesStyleArgs1 = composerImpl.P()
            if (changedKey || attendeesStyleArgs1 === androidx.compose.runtime.Composer.Companion.Empty) {
              attendeesStyleArgs1 = Hf0.a_2.q(
                "amount".to(priceString),
              )
              composerImpl.p0(attendeesStyleArgs1)
            }
            val attendeesStyleArgs = attendeesStyleArgs1 as Hf0.h_2
            RatingSummaryView.IconLabel(
              kb.b(2131232252),
              null,
              null,
              j7_2.c(2132089028, attendeesStyleArgs, composerImpl),
              null,
              0L,
              false,
              composerImpl,
              1572864,
              54,
            )
          } else {
            composerImpl.e0(1565509812)
          }
          composerImpl.q(false)
        } else {
          composerImpl.X()
        }
      }
      else -> {
        val scope = p1 as F0_2
        val composer = p2 as l
        val changed = p3 as Int
        val composerImpl = composer as L0.o_2
        if (composerImpl.U(changed and 1, changed and 17 != 16)) {
          // Two groups are opened here. The first q(false) closes one of them after the first
          // segment, and the final builder call closes the other.
          composerImpl.e0(-902789365)
          val builder = H1.e_2()
          composerImpl.e0(-902788854)
          val pop: StaticProvidableCompositionLocal<*> = m_2.l
          val scopeContentText = (composerImpl.k(pop) as mb.l).f.a
          val fade: StaticProvidableCompositionLocal<*> = mb.a_2.b
          val fadeColor = (composerImpl.k(fade) as mb.j_2).v()
          val fontWeight = s_2.h
          // The first two segments share one style built from m_2.l's f.a, the colour from
          // mb.a_2.b and the weight s_2.h. The push result is kept so the style can be popped.
          val toPop = builder.h(J_2.a(scopeContentText, fadeColor, fontWeight, 65530))
          // The finally block pops the style even if reading the string throws, so the builder's
          // style stack stays balanced.
          try {
            val segmentText = Fg0.g_2.r(2132086082, composerImpl)
            builder.d(segmentText)
          } finally {
            builder.f(toPop)
          }
          composerImpl.q(false)
          // A line break separates the label from the price that follows.
          builder.d("\n")
          val atPush = builder.h(
            J_2.a(
              (composerImpl.k(pop) as mb.l).f.a,
              (composerImpl.k(fade) as mb.j_2).v(),
              fontWeight,
              65530,
            ),
          )
          try {
            // Throws NullPointerException when price is null; the style pushed just above is still
            // popped by the finally block.
            val priceString = price!!.toString()
            builder.d(priceString)
          } finally {
            builder.f(atPush)
          }
          builder.d(" ")
          composerImpl.e0(-902761576)
          val headerAppearance = (composerImpl.k(pop) as mb.l).h
          // The third segment takes its style from the h field of m_2.l, passed through m_2.a, and
          // uses no font weight.
          val atPush2 = builder.h(
            J_2.a(
              m_2.a(headerAppearance).a,
              (composerImpl.k(fade) as mb.j_2).v(),
              null,
              65534,
            ),
          )
          // On failure this style is popped and the error is rethrown. On success atPush2 stays
          // open for the final builder call.
          try {
            val contentDescription = Fg0.g_2.r(2132086084, composerImpl)
            builder.d(contentDescription)
          } catch (t: Throwable) {
            builder.f(atPush2)
            throw t
          }
          // Pops the last style, closes both open groups and builds the annotated string.
          val annotatedString = f0.q_2.d(builder, atPush2, composerImpl, false, false)
          cE.RecomposeScopeImplKt.j(
            annotatedString,
            null,
            0L,
            0L,
            0L,
            0,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            null,
            composerImpl,
            0,
            0,
            262142,
          )
        } else {
          composerImpl.X()
        }
      }
    }
    // Every kind returns Unit, whichever branch ran.
    return Unit
  }
}
