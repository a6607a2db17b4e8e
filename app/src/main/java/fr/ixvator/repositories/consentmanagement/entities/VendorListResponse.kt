package fr.ixvator.repositories.consentmanagement.entities

/**
 * A vendor list as the remote or local source gives it: only a [ValidVendorListResponse] can be
 * mapped; an [EmptyVendorListResponse] stands for "none yet".
 */
interface VendorListResponse
