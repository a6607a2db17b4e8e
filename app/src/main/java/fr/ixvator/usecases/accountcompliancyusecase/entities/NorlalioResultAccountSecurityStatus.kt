/*
 * Four-level rating of an account's security, with Unknown as its own state.
 */
package fr.ixvator.usecases.accountcompliancyusecase.entities

enum class NorlalioResultAccountSecurityStatus { Critical, Low, Satisfying, Unknown }
