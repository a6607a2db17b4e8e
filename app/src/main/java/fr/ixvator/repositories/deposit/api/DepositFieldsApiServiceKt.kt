package fr.ixvator.repositories.deposit.api
