/*
 * Holds one beacon parameter as a name from the fixed ParamName set and its text, both read
 * through getters.
 */
package app.ads.velnodex;

public class VelnoDexBeaconParam {

  public enum ParamName {
    YMID,
    YTYP,
    YSEQ,
    YDUR,
    YCSP,
    YPRG,
  }

  private ParamName id;
  private String text;

  public ParamName getId() {
    return id;
  }

  public String getText() {
    return text;
  }
}
