// Plain stand-in for the player page's full-screen helper, which is not part of these sources: it
// gives the player its presentation, which hands full-screen requests to the app's full-screen
// helper (valsafenFullscreenHelper) and reports each change of mode as presentationmodechange.
var valsafenCreatePlayerWithoutPresentation = valsafenCreatePlayer;
valsafenCreatePlayer = function (element, configuration) {
  valsafenCreatePlayerWithoutPresentation(element, configuration);
  player.presentation = {
    currentMode: 'inline',
    requestMode: function (mode) {
      var helper = window.valsafenFullscreenHelper, previous = this.currentMode;
      if (mode === previous) { return; }
      this.currentMode = mode;
      if (helper && mode === 'fullscreen') { helper.enterFullScreenFromWeb(); }
      if (helper && previous === 'fullscreen') { helper.exitFullScreenFromWeb(); }
      player.dispatch('presentationmodechange', { presentationMode: mode });
    }
  };
};
