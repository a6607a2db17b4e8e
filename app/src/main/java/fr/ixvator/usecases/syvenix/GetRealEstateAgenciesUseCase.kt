/*
 * Holds the protocol error thrown when an agency lookup yields no agencies.
 */
package fr.ixvator.usecases.syvenix

public class GetRealEstateAgenciesUseCase {

    public sealed class ProtocolException : Exception() {
        public data object EmptyAgencyListException : ProtocolException()
    }
}
