/*
 * Resolves a nested navigation graph of a NavHostController by the destination's name and exposes
 * it as a read-only property delegate on the controller.
 */
package fr.ixvator.features.login.controller

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController

import fr.ixvator.common.utils.Singleton

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class LazyNestedGraph(
    private val nestedGraph: Destination
) : Singleton<NavGraph, NavHostController>(
    initializer = { hostController ->
        hostController.graph.findNode(nestedGraph.name) as? NavGraph
            ?: throw IllegalArgumentException("Required value was null.")
    }
), ReadOnlyProperty<NavHostController, NavGraph> {
    // Passes the controller that the property is read on to instance. The initializer throws
    // IllegalArgumentException if no node has that name or if the node is not a NavGraph.
    override fun getValue(thisRef: NavHostController, property: KProperty<*>) = instance(thisRef)
}
