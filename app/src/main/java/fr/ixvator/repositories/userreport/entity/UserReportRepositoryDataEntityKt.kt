package fr.ixvator.repositories.userreport.entity
