/*
 * Declares the AppsData instance named "categories" that CategoriesRepositoryImpl hands to its
 * generic repository.
 */
@file:JvmName("CategoriesRepositoryKt")

package fr.ixvator.repositories.categories.repositories

import fr.ixvator.repositories.appsdata.AppsData

val appsdata = AppsData("categories")
