package fr.ixvator.repositories.draftAd.local
