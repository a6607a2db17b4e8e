package fr.ixvator.navigation.booking
