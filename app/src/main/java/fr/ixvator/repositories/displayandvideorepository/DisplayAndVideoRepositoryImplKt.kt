/*
 * Holds the GDPR flag the repository sends with every request, as "1".
 */
@file:JvmName("DisplayAndVideoRepositoryImplKt")

package fr.ixvator.repositories.displayandvideorepository

internal const val GDPR_CONCERNED = 1
