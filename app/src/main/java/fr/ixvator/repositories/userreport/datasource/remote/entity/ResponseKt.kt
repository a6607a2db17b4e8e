package fr.ixvator.repositories.userreport.datasource.remote.entity
