// Plain stand-in for the player page's SDK helpers: keeps the listeners the Java side adds to a
// page object, per object and event name, and hands the page a new source.
var valsafenSdkUtils = {
  listeners: {},
  addSdkEventListener: function (name, target, id, handler) {
    var key = id + ':' + name;
    this.removeSdkEventListener(name, target, id);
    this.listeners[key] = handler;
    target.addEventListener(name, handler);
  },
  removeSdkEventListener: function (name, target, id) {
    var key = id + ':' + name;
    if (this.listeners[key]) { target.removeEventListener(name, this.listeners[key]); delete this.listeners[key]; }
  },
  removeAllSdkEventListeners: function (target, id) {
    for (var key in this.listeners) {
      if (key.indexOf(id + ':') === 0) { this.removeSdkEventListener(key.substring(id.length + 1), target, id); }
    }
  },
  setSource: function (source) {
    player.source = source;
    player.src = source && source.sources && source.sources.length ? source.sources[0].src : '';
    player.dispatch('sourcechange', {});
  }
};
