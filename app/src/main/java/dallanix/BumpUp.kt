/*
 * An ObraRexAction, visible only inside this module, that holds one listId string.
 */
package dallanix

internal data class BumpUp(val listId: String) : ObraRexAction
