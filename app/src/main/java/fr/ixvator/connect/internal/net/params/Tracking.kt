/*
 * Holds two tracking key names, from_to and launchMode, as constants.
 */
package fr.ixvator.connect.internal.net.params

object Tracking {
    const val FROM_TO = "from_to"
    const val LAUNCH_MODE = "launchMode"
}
