/*
 * Converts ReportParameter values for a navigation argument type. Bundle entries are written with
 * putParcelable and read back through s_2.u with the ReportParameter class. String values are
 * parsed as JSON with the default Json instance.
 */
package app.account

import F4.O_2
import android.os.Bundle
import com.fenlelia.profilereport.ReportParameter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.dispatch10.s_2

class ReportParameterNavType(isNullableAllowed: Boolean) : O_2<ReportParameter>(isNullableAllowed) {

    override fun a(key: String, bundle: Bundle): ReportParameter? {
        return s_2.u(bundle, ReportParameter::class.java, key)
    }

    override fun d(value: String): ReportParameter {
        // Throws a SerializationException when the string is not valid JSON for ReportParameter.
        return Json.decodeFromString<ReportParameter>(value)
    }

    override fun e(bundle: Bundle, key: String, value: ReportParameter) {
        bundle.putParcelable(key, value)
    }
}
