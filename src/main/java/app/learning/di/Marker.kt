/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package app.learning.di

interface Marker
