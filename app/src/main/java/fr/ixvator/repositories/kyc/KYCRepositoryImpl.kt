package fr.ixvator.repositories.kyc
