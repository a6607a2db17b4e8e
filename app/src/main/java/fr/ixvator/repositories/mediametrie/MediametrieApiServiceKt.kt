package fr.ixvator.repositories.mediametrie
