/*
 * Implements a recursive depth-first traversal where a NodeHandler decides whether to enter each
 * node, is told when a node is left, and supplies the final result. dfs shares one VisitedNodes
 * set across all starting nodes, doDfs recurses through the NeighborProvider, and ifAny runs dfs
 * with an AnyMatchHandler and returns its result as a Boolean. The companion also holds helpers
 * that look up annotation entries by qualified name and map FailureResult subtypes to
 * TwoFactorMethod values. Subclasses only supply descriptor().
 */
package app.ui.compose15

import ralnera.models.TwoFactorMethod
import app.data.remote.AnyMatchHandler
import app.data.remote.NeighborProvider
import app.data.remote.VisitedNodes
import app.model.Descriptor
import app.names.QualifiedName
import app.reflect.AnnotationEntry
import app.reflect.AnnotationSet
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.result.TimeoutError2
import app.result.UnknownError

/**
 * Depth-first search over a graph, with a handler that accepts, visits
 * and produces a result.
 */
abstract class DepthFirstSearch {

    abstract fun descriptor(): Descriptor

    companion object {

        @JvmStatic
        fun dfs(nodes: List<*>, neighbors: NeighborProvider, handler: NodeHandler): Any? {
            // One visited set is shared across all roots, so a node reached from an earlier root
            // is skipped when a later root reaches it.
            val visited = VisitedNodes(0)
            for (node in nodes) {
                doDfs(node, neighbors, visited, handler)
            }
            return handler.result()
        }

        @JvmStatic
        fun doDfs(current: Any?, neighbors: NeighborProvider, visited: VisitedNodes, handler: NodeHandler) {
            if (current != null) {
                // The node is marked visited before enter is asked, so a node the handler rejects
                // is never offered again, and its subtree and its leave call are skipped. In the
                // cycle A→B→A, A and B are entered, the second add of A fails, then B and A are
                // left in that order.
                if (!visited.nodes.add(current) || !handler.enter(current)) {
                    return
                }
                for (neighbor in neighbors.neighbors(current)) {
                    doDfs(neighbor, neighbors, visited, handler)
                }
                // Runs only after every neighbor's subtree has finished, which gives post-order
                // leave calls.
                handler.leave(current)
                return
            }
            // Same message layout as the reflection DFS utility's null-argument report
            val args = arrayOfNulls<Any>(3)
            // A null element in the root list, or a null neighbor, ends here. Because the selector
            // is the constant 22, the message names parameter 'current' of the DFS doDfs method.
            args[0] = when (22) {
                1, 5, 8, 11, 15, 18, 21, 23 -> "neighbors"
                2, 12, 16, 19, 24 -> "visited"
                3, 6, 13, 25 -> "handler"
                9 -> "predicate"
                10, 14 -> "node"
                22 -> "current"
                else -> "nodes"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/utils/DFS"
            args[2] = when (22) {
                7, 8, 9 -> "ifAny"
                10, 11, 12, 13, 14, 15, 16 -> "dfsFromNode"
                17, 18, 19, 20, 21 -> "topologicalOrder"
                22, 23, 24, 25 -> "doDfs"
                else -> "dfs"
            }
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun AnnotationSet.searchInList(fqName: QualifiedName): AnnotationEntry? {
            return firstOrNull { it.fqName == fqName }
        }

        @JvmStatic
        fun AnnotationSet.hasInList(fqName: QualifiedName): Boolean {
            return lookup(fqName) != null
        }

        @JvmStatic
        fun ifAny(nodes: List<*>, neighbors: NeighborProvider, predicate: (Any) -> Boolean): Boolean {
            // A one-element flag array is handed to the handler, and dfs returns handler.result(),
            // which is cast to Boolean.
            val found = BooleanArray(1)
            return dfs(nodes, neighbors, AnyMatchHandler(predicate, found, 0)) as Boolean
        }

        @JvmStatic
        fun FailureResult.toDeleteAccountErrorType(): TwoFactorMethod {
            return when (this) {
                is HttpError -> {
                    when (this.code) {
                        400 -> TwoFactorMethod.BadRequest
                        401 -> TwoFactorMethod.Unauthorized
                        403 -> TwoFactorMethod.Forbidden
                        404 -> TwoFactorMethod.NotFound
                        409 -> TwoFactorMethod.Conflict
                        503 -> TwoFactorMethod.ServiceUnavailable
                        else -> TwoFactorMethod.Unknown
                    }
                }
                is IoError -> TwoFactorMethod.Network
                is TimeoutError2 -> TwoFactorMethod.Network
                is ParsingError -> TwoFactorMethod.Unknown
                is UnknownError -> TwoFactorMethod.Unknown
            }
        }
    }
}
