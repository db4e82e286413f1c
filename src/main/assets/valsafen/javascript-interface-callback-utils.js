// Plain stand-in for the player page's helpers for answers that the app sends back through its
// JavaScript interfaces (the callback handlers, such as telleZoIntegrationCallbackHandler, that
// CallbackHandler calls by name): the stand-in page asks the app nothing that answers later.
