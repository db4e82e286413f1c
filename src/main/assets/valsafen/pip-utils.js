// Plain stand-in for the player page's picture-in-picture helpers, which are not part of these
// sources: the app's PiP controller moves the whole view into the small window, and the stand-in
// player has no controls to hide there, so it has nothing to do.
