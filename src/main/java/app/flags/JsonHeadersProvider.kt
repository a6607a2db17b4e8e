/*
 * Supplies a header list that declares both the request body and the accepted response as JSON;
 * one shared instance takes no arguments.
 */
package app.flags

import app.network.http.HeaderList
import kotlin.jvm.internal.Lambda

internal class JsonHeadersProvider(arity: Int) : Lambda<Any>(arity), () -> Any {

    override fun invoke(): Any {
        return HeaderList.of("Content-Type", "application/json", "Accept", "application/json")
    }

    companion object {
        @JvmField
        val instance = JsonHeadersProvider(0)
    }
}
