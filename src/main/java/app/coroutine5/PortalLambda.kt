/*
 * Gathers unrelated one-argument functions in one class, selected by the constructor index. Most
 * branches cast the argument to the type they expect and return Unit; index 0 returns a step, 2 a
 * Class, 3 a new service, 5 a key and 14 an Outcome. Indices 17 to 29 build a format by nesting:
 * 17 hands new instances for 18 and 19 to the DSL, 21 hands one for 22, 26 one for 29 and the
 * fallback branch one for 23, so nested parts run only when the DSL invokes them.
 */
package app.coroutine5

import E1.w_2
import Zf0.A_2
import Zf0.E_2
import Zf0.F_2
import Zf0.O_2
import Zf0.P_2
import Zf0.Z_2
import Zf0.a_2
import Zf0.b0_2
import Zf0.c_2
import Zf0.d_2
import Zf0.m_2
import Zf0.o_2
import Zf0.q_2
import Zf0.y_2
import Zf0.z_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.deposit.form.BusinessError
import app.di2.DiFactory
import app.math.NumberUtils
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.product.ProductMarker
import app.result.FailureResult
import app.services.ProvidedService
import app.ui.support.FormatBuilderDsl
import app.ui.support.MiscUtils
import chart.ranges.LayerModels
import fr.ixvator.features.account.portal.part.viewmodel.DashboardPartScreenState

/**
 * One-argument functions, picked by [index].
 */
internal class PortalLambda(private val index: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (index) {
            0 -> {
                // Combines the step of every layer; 1.0 when there is no layer.
                var step: Double? = null
                // Starts from null so the first layer's step is taken as is, and later layers are
                // folded in with combineSteps. For example, one layer with step 0.5 gives 0.5
                // without calling combineSteps, two layers give combineSteps(first, second), and
                // no layers give 1.0.
                for (layer in (arg as LayerModels).models) {
                    val layerStep = layer.step()
                    step = if (step != null) NumberUtils.combineSteps(step, layerStep) else layerStep
                }
                step ?: 1.0
            }

            1 -> {
                w_2.q(arg as SemanticsPropertyReceiver, 0)
                Unit
            }

            // Returns the runtime class of the state, not the state itself.
            2 -> (arg as DashboardPartScreenState).javaClass

            3 -> {
                arg as DiFactory
                // The factory is only type-checked; each call builds a new ProvidedService.
                ProvidedService()
            }

            4 -> {
                w_2.e(arg as SemanticsPropertyReceiver)
                Unit
            }

            5 -> (arg as BusinessError).source.associatedKey

            6 -> {
                // Branches like this one only check the argument's type: a wrong type throws
                // ClassCastException, otherwise nothing happens and Unit is returned.
                arg as SemanticsPropertyReceiver
                Unit
            }

            7 -> {
                arg as SemanticsPropertyReceiver
                Unit
            }

            8 -> {
                w_2.e(arg as SemanticsPropertyReceiver)
                Unit
            }

            9 -> {
                w_2.e(arg as SemanticsPropertyReceiver)
                Unit
            }

            10 -> {
                w_2.e(arg as SemanticsPropertyReceiver)
                Unit
            }

            11 -> {
                arg as SemanticsPropertyReceiver
                Unit
            }

            12 -> {
                arg as SemanticsPropertyReceiver
                Unit
            }

            13 -> {
                arg as ProductMarker
                Unit
            }

            // Success passes through unchanged; a Failure is rebuilt with its error mapped by
            // mapErrorStatus, which needs that error to be a FailureResult or the cast throws.
            14 -> when (val result = arg as Outcome) {
                is Success -> result
                is Failure -> Failure(MiscUtils.mapErrorStatus(result.error as FailureResult))
            }

            15 -> {
                arg as String
                Unit
            }

            16 -> {
                arg as SemanticsPropertyReceiver
                Unit
            }

            17 -> {
                val builder = arg as A_2
                val dateFormat = z_2.a.value as a_2
                val dateBuilder = builder as c_2
                // The extra step runs only when the format value is a y_2; any other a_2 adds
                // nothing here.
                if (dateFormat is y_2) {
                    dateBuilder.d(dateFormat.a)
                }
                // Index 19, which passes 'T', is the main block and index 18, which passes 't', is
                // the only alternative.
                FormatBuilderDsl.alternativeParsing(
                    builder,
                    arrayOf<(Any?) -> Any?>(PortalLambda(18)),
                    PortalLambda(19)
                )
                val timeFormat = F_2.a.value as E_2
                (builder as d_2).e(timeFormat.a)
                Unit
            }

            18 -> {
                FormatBuilderDsl.char(arg as A_2, 't')
                Unit
            }

            19 -> {
                FormatBuilderDsl.char(arg as A_2, 'T')
                Unit
            }

            20 -> {
                arg as m_2
                Unit
            }

            21 -> {
                val builder = arg as m_2
                FormatBuilderDsl.char(builder, ':')
                val padding = O_2.ZERO
                (builder as d_2).e(bg0.c_2(P_2(padding)))
                // The part from index 22, which starts with '.', is wrapped in optional after the
                // ':' part.
                FormatBuilderDsl.optional(builder, "", PortalLambda(22))
                Unit
            }

            22 -> {
                val builder = arg as m_2
                FormatBuilderDsl.char(builder, '.')
                (builder as d_2).e(bg0.c_2(q_2()))
                Unit
            }

            23 -> {
                val builder = arg as Z_2
                FormatBuilderDsl.char(builder, ':')
                Z_2.l(builder)
                Unit
            }

            24 -> {
                Z_2.l(arg as Z_2)
                Unit
            }

            25 -> {
                val builder: o_2 = arg as Z_2
                builder.a("z")
                Unit
            }

            26 -> {
                FormatBuilderDsl.optional(arg as Z_2, "Z", PortalLambda(29))
                Unit
            }

            27 -> {
                val builder: o_2 = arg as Z_2
                builder.a("z")
                Unit
            }

            28 -> {
                FormatBuilderDsl.optional(arg as Z_2, "Z", b0_2(0))
                Unit
            }

            else -> {
                // Reached by index 29, which index 26 creates, and by any index below 0 or above
                // 29; the trailing part from index 23 is wrapped in optional.
                val builder = arg as Z_2
                Z_2.j(builder)
                FormatBuilderDsl.char(builder, ':')
                Z_2.k(builder)
                FormatBuilderDsl.optional(builder, "", PortalLambda(23))
                Unit
            }
        }
    }
}
