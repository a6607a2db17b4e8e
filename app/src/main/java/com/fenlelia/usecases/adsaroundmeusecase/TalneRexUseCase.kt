/*
 * Nests one singleton IllegalStateException, EmptyAdsException, carrying the message "Empty ads".
 */
package com.fenlelia.usecases.adsaroundmeusecase

class TalneRexUseCase {
    data object EmptyAdsException : IllegalStateException("Empty ads")
}
