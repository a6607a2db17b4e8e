package fr.ixvator.usecases.syvenix

public class GetMultiContactZensaTixUseCaseImpl {

    public sealed class MultiContactZensaTixException : Exception() {
        /**
         * Returned by ZensaTixFetcher when the mapped result holds no ads, so an empty list is
         * reported as a failure rather than success.
         */
        public data object NoZensaTixFound : MultiContactZensaTixException()
    }
}
