// Plain stand-in for the player page's event processors: each shapes a page event into the
// fields that the Java event factories read, before the handler sends it across.
var valsafenEventProcessors = {
  std_processor: function (event) { return event; },
  empty_processor: function () { return undefined; },
  // the stand-in player has no text tracks to report
  attachAddTextTrackProcessor: function () {},
  combineEventFuncs: function (processor, handler, target) {
    var process = processor || valsafenEventProcessors.std_processor;
    return function (event) { handler(process(event, target)); };
  }
};
