// Plain stand-in for the bundled JavaScript player of a chromeless page (one without the player's
// own controls), which is not part of these sources: the page gets the same player object as from
// ValsaFen.js, loaded here in its place while the page is parsed, so the scripts after it find it.
document.write('<script type="text/javascript" src="valsafen/ValsaFen.js"></script>');
