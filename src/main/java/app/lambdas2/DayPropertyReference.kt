/*
 * Exposes Badge's nullable Int property day as a mutable property reference, with get and set
 * casting the receiver to Badge and the value to Int?.
 */
package app.lambdas2

import kotlin.jvm.internal.MutablePropertyReference1Impl

class DayPropertyReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as Badge).day

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Badge).day = value as Int?
    }

    companion object {
        @JvmField
        val instance = DayPropertyReference(Badge::class.java, "day", "getDay()Ljava/lang/Integer;", 0)
    }
}
