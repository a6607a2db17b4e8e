package fr.ixvator.domains.selfpromotion.entities
