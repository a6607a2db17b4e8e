/*
 * A ShowAction that holds an entry point string and a pro flag. Both fields take part in equality
 * and hashing, so the same entry point with a different flag is a different action.
 */
package app.navigation6

class EwalletDestination(val entryPoint: String, val isPro: Boolean) : ShowAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EwalletDestination) return false

        when {
            entryPoint != other.entryPoint -> return false
            isPro != other.isPro -> return false
        }

        return true
    }

    /**
     * The hash is entryPoint's hash times 31 plus the Boolean's hash, the same shape as a
     * generated data-class hash.
     */
    override fun hashCode(): Int {
        val idx1 = entryPoint.hashCode() * 31
        return idx1 + isPro.hashCode()
    }

    /**
     * The printed label is ShowDaltaVel.
     */
    override fun toString(): String = "ShowDaltaVel(entryPoint=" + entryPoint + ", isPro=" + isPro + ")"
}
