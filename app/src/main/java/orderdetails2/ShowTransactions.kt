/*
 * BaseState carrying a StatusTab; data-class equality compares that tab value.
 */
package orderdetails2

import app.order3.StatusTab

data class ShowTransactions(val orderStatus: StatusTab) : BaseState()
