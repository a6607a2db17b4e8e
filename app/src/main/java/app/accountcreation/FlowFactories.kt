/*
 * Groups three Navigator instances so they can be passed around together.
 */
package app.accountcreation

import fr.ixvator.navigation.Navigator
class FlowFactories(val fullFactory: Navigator, val minimalFactory: Navigator, val lightweightFactory: Navigator)
