package fr.ixvator.features.messaging
