package fr.ixvator.network.interceptors
