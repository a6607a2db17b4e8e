/*
 * A ShowAction that wraps one OnlineStore. It is compared and hashed by that store alone, so its
 * equality depends on OnlineStore's own equals.
 */
package app.navigation6

import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

class TorteNiaDestination(val onlineStore: OnlineStore) : ShowAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TorteNiaDestination) return false

        when {
            onlineStore != other.onlineStore -> return false
        }

        return true
    }

    override fun hashCode(): Int = onlineStore.hashCode()

    /**
     * The label reads ShowTorteNia and prints the store through its own toString.
     */
    override fun toString(): String = "ShowTorteNia(onlineStore=$onlineStore)"
}
