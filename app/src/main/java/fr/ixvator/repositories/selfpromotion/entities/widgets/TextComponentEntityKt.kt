package fr.ixvator.repositories.selfpromotion.entities.widgets
