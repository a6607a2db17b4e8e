/*
 * Success marker for initNickname, carrying no data beyond completion.
 */
package fr.ixvator.repositories.credentialspartrepository

object InitNicknameSuccess
