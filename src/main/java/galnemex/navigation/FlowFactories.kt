/*
 * Holds three FlowFactory instances, named for the full, minimal and lightweight flows.
 */
package galnemex.navigation

import app.di2.FlowFactory

class FlowFactories(
    val fullFactory: FlowFactory,
    val minimalFactory: FlowFactory,
    val lightweightFactory: FlowFactory,
)
