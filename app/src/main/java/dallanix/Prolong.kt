/*
 * A public ObraRexAction that holds one listId string, and its equality comes from that id.
 */
package dallanix

public data class Prolong(val listId: String) : ObraRexAction
