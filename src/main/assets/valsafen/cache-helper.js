// Plain stand-in for the player page's cache helper, which is not part of these sources: a cache
// whose caching tasks keep their source and parameters and report their state to the listeners
// that the SDK adds. It downloads nothing, so a task's cached time ranges stay empty.
var valsafenCacheUtils = (function () {
  function withEvents(object) {
    var listeners = {};
    object.addEventListener = function (type, fn) { (listeners[type] = listeners[type] || []).push(fn); };
    object.removeEventListener = function (type, fn) {
      listeners[type] = (listeners[type] || []).filter(function (f) { return f !== fn; });
    };
    object.dispatch = function (type, fields) {
      fields.type = type;
      fields.date = new Date();
      (listeners[type] || []).slice().forEach(function (fn) { fn(fields); });
    };
    return object;
  }
  var tasks = withEvents([]), count = 0;
  function createTask(source, parameters) {
    var task = withEvents({ id: 'task' + ++count, status: 'idle', source: source, parameters: parameters, duration: -1, bytes: -1,
      bytesCached: 0, percentageCached: 0, secondsCached: 0, cached: { length: 0, start: function () {}, end: function () {} } });
    function report(status) { task.status = status; task.dispatch('statechange', { liteData: { task: task } }); }
    task.start = function () { report('loading'); };
    task.pause = function () { report('idle'); };
    task.remove = function () { tasks.splice(tasks.indexOf(task), 1); report('evicted'); tasks.dispatch('removetask', { task: task }); };
    task.license = { renew: function () {} };
    tasks.push(task);
    tasks.dispatch('addtask', { task: task });
    return task;
  }
  return {
    cache: withEvents({ status: 'initialised', tasks: tasks, createTask: createTask }),
    getCachingTaskForId: function (id) { return tasks.filter(function (task) { return task.id === id; })[0]; }
  };
})();
