package fr.ixvator.repositories.messaging
