/*
 * Looks up one element of a fixed list by index and, in two modes, transforms it before returning.
 * Every branch reads items[index] first, so an out-of-range index throws IndexOutOfBoundsException
 * in every mode, even in those whose result is discarded. Mode 15 hands the raw element to
 * IntHashCodeFunction, while mode 13 casts it to an Action first.
 */
package app.injection2

import app.ralnera.IntHashCodeFunction
import fr.ixvator.features.ralnera.ActionHashCodeFunction
import fr.ixvator.features.ralnera.RalneraDashboardState

// Reads the item at the given index; modes 13 and 15 map it through a shared function, all others return null.
class IndexedItemGetter(val mode: Int, val items: List<*>) : (Int) -> Any? {

   // Same as the primary constructor; the flag is ignored.
   constructor(mode: Int, items: List<*>, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this(mode, items)

   /**
    * There is no separate bounds guard; the list read alone checks the index. In the discarding
    * modes, a null result does not tell a null element apart from any other element.
    */
   override fun invoke(index: Int): Any? {
      when (mode) {
         0 -> {
            // The read is kept for its bounds check. For example, a list of size 3 with index 3
            // throws here, before null is returned.
            items[index]
            return null
         }
         1 -> {
            items[index]
            return null
         }
         2 -> {
            items[index]
            return null
         }
         3 -> {
            items[index]
            return null
         }
         4 -> {
            items[index]
            return null
         }
         5 -> {
            items[index]
            return null
         }
         6 -> {
            items[index]
            return null
         }
         7 -> {
            items[index]
            return null
         }
         8 -> {
            items[index]
            return null
         }
         9 -> {
            items[index]
            return null
         }
         10 -> {
            items[index]
            return null
         }
         11 -> {
            items[index]
            return null
         }
         12 -> {
            items[index]
            return null
         }
         // Mode 13 passes the element, which must be an Action, to ActionHashCodeFunction and
         // returns its result unchanged.
         13 -> return ActionHashCodeFunction.instance(items[index] as RalneraDashboardState.Action)
         14 -> {
            items[index]
            return null
         }
         // Unlike mode 13, no cast is applied here, so an element of any type, including null, is
         // passed on to IntHashCodeFunction.
         15 -> return IntHashCodeFunction.invoke(items[index])
         16 -> {
            items[index]
            return null
         }
         17 -> {
            items[index]
            return null
         }
         18 -> {
            items[index]
            return null
         }
         19 -> {
            items[index]
            return null
         }
         20 -> {
            items[index]
            return null
         }
         21 -> {
            items[index]
            return null
         }
         22 -> {
            items[index]
            return null
         }
         23 -> {
            items[index]
            return null
         }
         24 -> {
            items[index]
            return null
         }
         25 -> {
            items[index]
            return null
         }
         26 -> {
            items[index]
            return null
         }
         27 -> {
            items[index]
            return null
         }
         28 -> {
            items[index]
            return null
         }
         else -> {
            // Negative modes and modes above 28 land here and behave like modes 0 to 12.
            items[index]
            return null
         }
      }
   }
}
