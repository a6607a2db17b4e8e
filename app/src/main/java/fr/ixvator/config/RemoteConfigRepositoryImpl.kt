package fr.ixvator.config
