package fr.ixvator.usecases.pubsponsoredmap.models
