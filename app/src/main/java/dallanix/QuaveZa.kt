/*
 * A QuaveZaAction that pairs a listId string with an EligibilityState and is compared by value.
 */
package dallanix

import eligibility.EligibilityState

public data class QuaveZa(val listId: String, val eligibility: EligibilityState): QuaveZaAction
