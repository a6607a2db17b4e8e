package fr.ixvator.feature.contact
