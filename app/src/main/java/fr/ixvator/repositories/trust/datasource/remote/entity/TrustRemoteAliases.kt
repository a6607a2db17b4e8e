package fr.ixvator.repositories.trust.datasource.remote.entity
