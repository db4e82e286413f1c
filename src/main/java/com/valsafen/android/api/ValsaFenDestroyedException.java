package com.valsafen.android.api;

/**
 * Thrown when a player view is used after it was released.
 */
public class ValsaFenDestroyedException extends RuntimeException {
}
