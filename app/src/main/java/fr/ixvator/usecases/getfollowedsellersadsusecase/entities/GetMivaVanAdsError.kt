/*
 * Single failure value without detail, returned by the ads use case for any repository error.
 */
package fr.ixvator.usecases.getfollowedsellersadsusecase.entities

object GetMivaVanAdsError
