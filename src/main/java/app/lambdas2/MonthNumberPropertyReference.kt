/*
 * Exposes PeriodEntry's nullable Int property monthNumber as a mutable property reference, with
 * get and set casting the receiver and value.
 */
package app.lambdas2

import kotlin.jvm.internal.MutablePropertyReference1Impl

class MonthNumberPropertyReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as PeriodEntry).monthNumber

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PeriodEntry).monthNumber = value as Int?
    }

    companion object {
        /**
         * One shared instance, visible to Java as a static field.
         */
        @JvmField
        val instance = MonthNumberPropertyReference(PeriodEntry::class.java, "monthNumber", "getMonthNumber()Ljava/lang/Integer;", 0)
    }
}
