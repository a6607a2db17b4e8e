/*
 * Message-less Throwable that toProductTypes throws when the package list is null or empty.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.mapper

class BookablePackagesAreNotAvailable : Throwable()
