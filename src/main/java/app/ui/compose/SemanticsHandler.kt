/*
 * Maps one argument to a result through a single invoke, where the caseIndex fixed at construction
 * picks which branch runs. Each branch first casts the argument to the type that branch expects,
 * so an argument of another type throws ClassCastException. Many branches only check the type and
 * return Unit. Others pass the argument to a helper or compute a value: a null test, expiry checks
 * and claim lookups on a JWT, and an attribute's value. Instances hold no state besides caseIndex,
 * so one instance gives the same kind of result on every call.
 */
package app.ui.compose

import com.auth0.android.jwt.JWT
import com.google.android.gms.maps.model.LatLngBounds
import coroutine.continuation.AnalyticsContainer
import fr.ixvator.core.ad.AdParam
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState
import fr.ixvator.p2pcore.models.Attribute
import java.util.Date
import kotlin.jvm.internal.Intrinsics
import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * The result type depends on the branch (Unit, Boolean, a claim lookup, a list of scopes or an
 * attribute value), so callers must know which caseIndex they built.
 */
class SemanticsHandler(
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    constructor(analyticsContainer: AnalyticsContainer, caseIndex: Int) : this(caseIndex)

    override fun invoke(p1: Any?): Any? {
        // Any caseIndex above 28, or a negative one, falls to the else branch.
        return when (caseIndex) {
            0 -> {
                val scope = p1 as n0.g_2
                // Makes the same call with each of the three LazyColumnItems entries in turn,
                // passing 3 each time.
                n0.g_2.g(scope, LazyColumnItems.firstItem, 3)
                n0.g_2.g(scope, LazyColumnItems.secondItem, 3)
                n0.g_2.g(scope, LazyColumnItems.thirdItem, 3)
                Unit
            }
            1 -> {
                p1 as E1.l
                Unit
            }
            2 -> {
                p1 as E1.l
                Unit
            }
            3 -> {
                val receiver = p1 as E1.l
                E1.w_2.e(receiver)
                Unit
            }
            4 -> {
                p1 as E1.l
                Unit
            }
            // Returns true only when the argument is null; a non-null value that is not a
            // RealEstateProgramState fails the cast instead.
            5 -> (p1 as RealEstateProgramState?) == null
            6 -> {
                p1 as E1.l
                Unit
            }
            7 -> {
                // No section value can be handled here: null fails the parameter check, anything else the cast.
                Intrinsics.checkNotNullParameter(p1, "section")
                throw ClassCastException()
            }
            8 -> {
                p1 as AdParam
                Unit
            }
            9 -> {
                p1 as LatLngBounds
                Unit
            }
            10 -> {
                p1 as String
                // Returns true for every string; a null or non-string argument throws in the cast.
                true
            }
            11 -> {
                val token = p1 as JWT
                // Duration.ZERO converts to 0 seconds, so the check below passes and futureToday
                // and pastToday both equal todayTime.
                val leeway = Duration.ZERO.toLong(DurationUnit.SECONDS)
                if (leeway < 0L) {
                    throw IllegalArgumentException("The leeway must be a positive value.")
                }
                // Current time truncated to whole seconds.
                val todayTime = (Math.floor((Date().time / 1000L).toDouble()) * 1000.0).toLong()
                // With the current time at 12,345 ms, todayTime is 12,000 ms; a leeway of 5 s
                // would put futureToday at 17,000 ms and pastToday at 7,000 ms.
                val leewayMillis = leeway * 1000L
                val futureToday = Date(todayTime + leewayMillis)
                val pastToday = Date(todayTime - leewayMillis)
                val expiresAt: Date? = token.b.b
                // A missing expiry counts as valid. Otherwise the token turns invalid only once
                // the truncated time is strictly after the expiry, so a token expiring exactly now
                // still passes.
                val expiresValid = !(expiresAt != null && pastToday.after(expiresAt))
                val issuedAt: Date? = token.b.c
                // A missing issue time counts as valid; it is invalid only when the issue time
                // lies strictly after the truncated time.
                val issuedValid = !(issuedAt != null && futureToday.before(issuedAt))
                // Expired when past its expiry or issued in the future.
                !expiresValid || !issuedValid
            }
            12 -> {
                val token = p1 as JWT
                // Gives null when the client_id claim is absent, otherwise the claim's a() result.
                val claim = token.b.d["client_id"] as com.auth0.android.jwt.a_2?
                claim?.a()
            }
            13 -> {
                val token = p1 as JWT
                val claim = token.b.d["scope"] as com.auth0.android.jwt.a_2?
                claim?.a()?.let { AnalyticsContainer.splitScopes(it) } ?: emptyList<String>()
            }
            14 -> {
                val token = p1 as JWT
                // Handled the same way as the scope branch, but reads the refused_scope claim.
                val claim = token.b.d["refused_scope"] as com.auth0.android.jwt.a_2?
                claim?.a()?.let { AnalyticsContainer.splitScopes(it) } ?: emptyList<String>()
            }
            15 -> (p1 as Attribute).value
            16 -> {
                p1 as Map<*, *>
                Unit
            }
            17 -> {
                val receiver = p1 as E1.l
                E1.w_2.e(receiver)
                Unit
            }
            18 -> {
                p1 as E1.l
                Unit
            }
            19 -> {
                val receiver = p1 as E1.l
                E1.w_2.e(receiver)
                Unit
            }
            20 -> {
                p1 as E1.l
                Unit
            }
            21 -> {
                p1 as E1.l
                Unit
            }
            22 -> {
                p1 as E1.l
                Unit
            }
            23 -> {
                val receiver = p1 as E1.l
                E1.w_2.e(receiver)
                Unit
            }
            24 -> {
                val receiver = p1 as E1.l
                E1.w_2.e(receiver)
                Unit
            }
            25 -> {
                val receiver = p1 as E1.l
                E1.w_2.e(receiver)
                Unit
            }
            26 -> {
                val receiver = p1 as E1.l
                E1.w_2.e(receiver)
                Unit
            }
            27 -> {
                val receiver = p1 as E1.l
                E1.w_2.e(receiver)
                Unit
            }
            28 -> {
                val receiver = p1 as E1.l
                E1.w_2.e(receiver)
                Unit
            }
            else -> {
                val receiver = p1 as E1.l
                // Reached for every caseIndex not listed above, and calls u rather than the e used
                // by branches such as 3 and 17.
                E1.w_2.u(receiver)
                Unit
            }
        }
    }

}
