/*
 * One AppsData named "deprecation", shared by the local source, remote source and repository.
 */
@file:JvmName("DeprecationRepositoryKt")

package fr.ixvator.libraries.inappupdate.repository

import fr.ixvator.repositories.appsdata.AppsData

internal val appsdata = AppsData("deprecation")
