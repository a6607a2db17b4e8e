package adsource;

/** Маркерный интерфейс. */
public interface AdSink {}
