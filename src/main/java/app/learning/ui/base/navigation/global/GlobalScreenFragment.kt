package app.learning.ui.base.navigation.global

/**
 * Marks a screen that lives on the global router: back leaves it through that router rather than
 * through the tabs' navigation.
 */
interface GlobalScreenFragment
