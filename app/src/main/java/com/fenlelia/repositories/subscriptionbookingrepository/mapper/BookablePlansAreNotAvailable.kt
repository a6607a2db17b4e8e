/*
 * Message-less Throwable that toProductTypes throws when a package's plan list is null.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.mapper

class BookablePlansAreNotAvailable : Throwable()
