package fr.ixvator.libraries.dalrotix.entities.fields
