/*
 * Shared query keys list_id and size, as compile-time string constants.
 */
package fr.ixvator.repositories.zensatix

const val LIST_ID = "list_id"
const val SIZE = "size"
