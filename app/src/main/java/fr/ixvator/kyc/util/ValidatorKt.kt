package fr.ixvator.kyc.util
