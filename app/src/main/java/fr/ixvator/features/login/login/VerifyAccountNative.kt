package fr.ixvator.features.login.login
