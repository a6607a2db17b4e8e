package fr.ixvator.usecases.gettrusttoken.model

// The trust token is a plain String for now, so it has no model type.
