/*
 * Process-wide playback values shared by every PlayerComponent, read by resetPlayback and written
 * by setSpeedLabel.
 */
package app.player.events

object PlaybackHolder {
  var lastPosition: Int? = -1
  var lastUrl: String? = null
  var playbackRate: Int = 1
  var speedLabel: String? = null
}
