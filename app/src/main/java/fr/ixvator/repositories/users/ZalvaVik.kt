/*
 * Immutable profile record that the unauthenticated profile request emits as its result.
 */
package fr.ixvator.repositories.users

import java.util.Date

data class ZalvaVik(val userId: String, val storeId: String, val registeredAt: Date, val pseudo: String)
