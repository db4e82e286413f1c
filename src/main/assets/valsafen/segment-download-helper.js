// Plain stand-in for the player page's segment download helper, which is not part of these
// sources: it would fetch media segments through the app's native media source, which is not
// built; the stand-in player loads no media, so it has nothing to do.
