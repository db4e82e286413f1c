/*
 * Empty module class; providers here only null-check the instance they receive.
 */
package app.di.network;

public class ServicesModule {}
