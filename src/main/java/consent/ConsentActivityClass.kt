/*
 * Wraps a KClassRef, and equality and hashing use only that reference, so wrappers of equal
 * references are equal keys.
 */
package consent

import reflection.KClassRef

data class ConsentActivityClass(val classType: KClassRef) {


    override fun hashCode(): Int {
        return classType.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return (other is ConsentActivityClass && classType == other.classType)
    }
}
