package adsource;

/** Маркерный интерфейс. */
public interface GarvaFen {}
