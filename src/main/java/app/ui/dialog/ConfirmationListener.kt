/*
 * Callbacks for a confirmation dialog's accept and cancel outcomes.
 */
package app.ui.dialog

interface ConfirmationListener { fun onAccepted(); fun onCanceled() }
