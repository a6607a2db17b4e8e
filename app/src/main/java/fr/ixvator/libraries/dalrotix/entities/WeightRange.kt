/*
 * Checks a weight against a range with an optional lower bound, where maxWeight itself counts as
 * inside.
 */
package fr.ixvator.libraries.dalrotix.entities

data class WeightRange(val minWeight: Int?, val maxWeight: Int) {
    fun isInRange(weight: Int): Boolean {
        return when {
            minWeight == null && weight < maxWeight -> true
            minWeight != null && weight in minWeight..maxWeight -> true
            // For WeightRange(null, 100) and weight 100, the first check fails, so this branch
            // accepts it.
            weight == maxWeight -> true
            else -> false
        }
    }
}
