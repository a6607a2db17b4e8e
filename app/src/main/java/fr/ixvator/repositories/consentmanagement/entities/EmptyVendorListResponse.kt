package fr.ixvator.repositories.consentmanagement.entities

/**
 * No vendor list loaded (the in-memory copy before a load or after a reset).
 */
class EmptyVendorListResponse : VendorListResponse
