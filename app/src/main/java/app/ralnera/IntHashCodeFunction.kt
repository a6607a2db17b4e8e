/*
 * Returns the Int value of any Number as its hash, truncating fractions (3.9 gives 3); null or
 * non-numbers fail the cast.
 */
package app.ralnera

object IntHashCodeFunction : Function1<Any?, Int>{

    override fun invoke(amount: Any?): Int {
        return (amount as Number).toInt().hashCode()
    }
}
