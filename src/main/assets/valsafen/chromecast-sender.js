// Plain stand-in for the player page's Chromecast sender, which is not part of these sources: it
// would start cast sessions through the app's Chromecast client (chromecastClientBridge); the
// stand-in player casts nothing, so it starts none.
