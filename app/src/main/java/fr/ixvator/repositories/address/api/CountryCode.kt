/*
 * Lists the two country codes, FR and BE, in the address API package.
 */
package fr.ixvator.repositories.address.api

public enum class CountryCode {
    FR,
    BE;
}
