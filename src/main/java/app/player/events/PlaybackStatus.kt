/*
 * Maps a player's controls flag to a View visibility, treating a null player as hidden.
 */
package app.player.events

import android.view.View

fun getControlsVisibility(vm: PlayerComponent?): Int {
  return if (vm != null && vm.isControlsVisible.get()) View.VISIBLE else View.GONE
}
