/*
 * The three states a player can be in, with PlayerComponent starting at Ended.
 */
package app.player.events

sealed class PlayerState {
  object Paused : PlayerState()
  object Playing : PlayerState()
  object Ended : PlayerState()
}
