/*
 * Message-less Throwable that toProductTypes throws when a required package, plan or benefit field
 * is null.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.mapper

class BookablePackageMandatoryFieldIsNotAvailable : Throwable()
