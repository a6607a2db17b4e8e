package fr.ixvator.common.utils

import android.view.View

import java.util.concurrent.atomic.AtomicInteger

object ViewIdGenerator {

    private const val MAX = 0x00FFFFFF
    private val idGenerator = AtomicInteger(1)

    /**
     * Generate a value suitable for use in {@link View#setId(int)}.
     * This value will not collide with ID values generated at build time by aapt for R.id.
     *
     * @return a generated ID value
     */
    fun generateId(): Int =
        if (SystemUtils.hasJellyBeanMR1AndAbove()) {
            View.generateViewId()
        } else {
            generateIdCompat()
        }


    private fun generateIdCompat(): Int {
        while (true) {
            val result = idGenerator.get()
            // Ids wrap from MAX back to 1, so 0 is never returned and ids stay below the range
            // that aapt uses for R.id values.
            var newValue = result + 1
            if (newValue > MAX) newValue = 1
            // Retries if another thread changed the counter in between, so each caller gets a
            // distinct value until the wrap-around.
            if (idGenerator.compareAndSet(result, newValue)) {
                return result
            }
        }
    }
}
