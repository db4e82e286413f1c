// Plain stand-in for the bundled JavaScript player of a chromeless page (one without the player's
// own controls), which is not part of these sources: the same page object as ValsaFen.js, with the
// player's properties and commands, firing its events to the listeners that the SDK adds. It
// plays nothing.
function valsafenCreatePlayer(element, configuration) {
  var listeners = {};
  window.player = {
    element: element, configuration: configuration,
    paused: true, ended: false, muted: false, volume: 1, currentTime: 0, duration: NaN,
    playbackRate: 1, autoplay: false, preload: 'auto', src: '', readyState: 0,
    addEventListener: function (type, fn) { (listeners[type] = listeners[type] || []).push(fn); },
    removeEventListener: function (type, fn) {
      listeners[type] = (listeners[type] || []).filter(function (f) { return f !== fn; });
    },
    dispatch: function (type, fields) {
      var event = fields || {};
      event.type = type;
      event.date = new Date();
      (listeners[type] || []).slice().forEach(function (fn) { fn(event); });
    },
    play: function () { this.paused = false; this.dispatch('play', { currentTime: this.currentTime }); },
    pause: function () { this.paused = true; this.dispatch('pause', { currentTime: this.currentTime }); },
    stop: function () { this.pause(); this.src = ''; },
    destroy: function () { this.dispatch('destroy', {}); }
  };
  if (window.valsafenWebViewHelper) {
    valsafenWebViewHelper.onValsaFenCreatedInJS();
    valsafenWebViewHelper.onUserScriptExecutedInJS();
  }
}
