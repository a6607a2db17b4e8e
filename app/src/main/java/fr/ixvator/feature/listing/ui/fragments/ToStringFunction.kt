/*
 * Singleton function giving a value's toString() text, so a null value yields "null".
 */
package fr.ixvator.feature.listing.ui.fragments

object ToStringFunction : Function1<Any?, String> {
    override fun invoke(o: Any?): String = o.toString()
}
