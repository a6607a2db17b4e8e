/*
 * Adapts one untyped delegate to several roles: each method casts delegate to the type it needs,
 * so a mismatched delegate throws ClassCastException. The secondary constructor drops name. With
 * null settings, f logs a warning and returns early without reaching the send step.
 */
package accountblocked.nav

import android.util.Log

class CrashReportingSettingsTask(val delegate: Any?) :
    mf.f_2<Gg.c_2, Void> {

    constructor(settingsOwner: yg.j_2, name: String) : this(settingsOwner)

    suspend fun load(key: String) = (delegate as ha.c_2).a(key)

    fun measure(scope: collections.A_2, measurable: v1.s_2, constraints: Long): collections.Z_2 =
        (delegate as x1.y_2).i(scope, measurable, constraints)

    override fun f(appSettings: Gg.c_2?): mf.o_2<Void> {
        val reportsToSend: yg.l = (delegate as yg.j_2).e
        if (appSettings == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.",
                null,
            )
            return cD.e_2.u(null)
        }

        val sendTask = reportsToSend.m.s(null, reportsToSend.e.a)
        return cD.e_2.t1(listOf(yg.l.a(reportsToSend), sendTask))
    }
}
