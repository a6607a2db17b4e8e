/*
 * Holds one constant, 100, reachable from Java through DepositPhotoKt.
 */
@file:JvmName("DepositPhotoKt")

package fr.ixvator.repositories.newdeposit.entities

const val DEPOSIT_PHOTO_UPLOAD_COMPLETED_RATE = 100
