package fr.ixvator.repositories.trust.entity
