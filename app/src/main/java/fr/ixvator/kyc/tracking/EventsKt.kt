package fr.ixvator.kyc.tracking
