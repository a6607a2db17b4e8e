/*
 * Empty marker interface that identity document types such as Passport implement.
 */
package fr.ixvator.kyc.domain.model

interface IdentityDocument
