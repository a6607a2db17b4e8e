package fr.ixvator.ixbevel.ui

// Compiler-generated API outline holder; it has no members.
class AccountPaymentMethodNavHostCodeCallback1ExternalSyntheticApiModelOutline0
