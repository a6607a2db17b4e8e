package fr.ixvator.feature.dalrotix.edit.usecases
