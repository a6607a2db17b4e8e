package fr.ixvator.repositories.userreport.api
