/*
 * Describes one instructor tab: its shown name, its Type and an optional instructor id.
 */
package com.obnelia.artstation.learning.ui.instructor

data class TabViewModel(val tabName: String, val id: Type, val instructorId: Int? = null)
