/*
 * Produces the text that goes into the player page. read drains an asset stream into one UTF-8
 * string, and stylesheet, script and scripts wrap paths in the tags that load them. Nothing is
 * kept between calls.
 */
package app.webview;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The pieces PlayerHtmlBuilder puts into the player page: the template read from the assets, and
 * the tags that make the page load a stylesheet or a script. Relative paths load from the app's
 * assets, since the page itself is served at file:///android_asset/.
 */
public final class PageAssets {
    private PageAssets() {}

    /**
     * Copies the stream in 8 KB chunks until read returns -1. It closes the stream when done, even
     * if reading throws.
     */
    public static String read(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    public static String stylesheet(String path) {
        return "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + path + "\"/>";
    }

    public static String script(String path) {
        return "<script type=\"text/javascript\" src=\"" + path + "\"></script>";
    }

    /**
     * Gives one script tag per path in list order, each followed by a newline, so [a.js, b.js]
     * yields two lines with a.js first. An empty list gives an empty string.
     */
    public static String scripts(List<String> paths) {
        StringBuilder tags = new StringBuilder();
        for (String path : paths) {
            tags.append(script(path)).append('\n');
        }
        return tags.toString();
    }
}
