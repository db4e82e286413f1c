// Plain stand-in for the player page's serializer: turns page objects into the JSON text that the
// Java side parses.
var AndroidSdkSerializer = {
  jsonToString: function (value) {
    return JSON.stringify(value, function (key, v) { return v instanceof Date ? v.toISOString() : v; });
  },
  timeRangesToArray: function (ranges) {
    var result = [];
    for (var i = 0; ranges && i < ranges.length; i++) { result.push([ranges.start(i), ranges.end(i)]); }
    return JSON.stringify(result);
  }
};
