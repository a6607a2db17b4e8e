/*
 * A public ObraRexAction that holds a single listId string and is compared by value.
 */
package dallanix

public data class Edit(val listId: String) : ObraRexAction
