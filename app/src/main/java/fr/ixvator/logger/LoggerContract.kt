package fr.ixvator.logger
