package fr.ixvator.repositories.credentials.entities.initpassword

/**
 * Represent successful result for InitPassword
 */
object InitPasswordSuccess
