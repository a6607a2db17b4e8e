/*
 * Holds an account owner's name together with an IBAN footprint string.
 */
package bankaccount

data class BankAccount(val owner: String, val ibanFootprint: String)
