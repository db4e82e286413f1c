// Plain stand-in for the player page's serializer: turns page objects into the JSON text that the
// Java side parses.
var AndroidSdkSerializer = {
  jsonToString: function (value) {
    return JSON.stringify(value, function (key, v) {
      if (v && typeof v.start === 'function' && typeof v.end === 'function') { return AndroidSdkSerializer.timeRangesToObjects(v); }
      return v instanceof Date ? v.toISOString() : v;
    });
  },
  timeRangesToArray: function (ranges) {
    var result = [];
    for (var i = 0; ranges && i < ranges.length; i++) { result.push([ranges.start(i), ranges.end(i)]); }
    return JSON.stringify(result);
  },
  // time ranges in an object, such as a caching task's cached ranges, as the Java TimeRange
  // objects: start and end in microseconds
  timeRangesToObjects: function (ranges) {
    var result = [];
    for (var i = 0; i < ranges.length; i++) {
      result.push({ startUs: { time: ranges.start(i) * 1e6, timeScale: 1e6 }, endUs: { time: ranges.end(i) * 1e6, timeScale: 1e6 } });
    }
    return result;
  }
};
