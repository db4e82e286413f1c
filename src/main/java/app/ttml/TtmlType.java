/*
 * Maps type strings to TTML kinds; fromType returns UNKOWN for any unmatched string, including
 * null, since a constant's string never equals null.
 */
package app.ttml;

public enum TtmlType {

    UNKOWN("unknown"),

    IMAGE("ttml_image"),
    TEXT("ttml_text");

    private final String type;

    TtmlType(String type) {
        this.type = type;
    }

    public static TtmlType fromType(String type) {
        for (TtmlType ttmlType : TtmlType.values()) {
            if (ttmlType.type.equals(type)) {
                return ttmlType;
            }
        }
        return TtmlType.UNKOWN;
    }

    @Override
    public String toString() {
        return "TtmlType{" +
                "type='" + type + '\'' +
                '}';
    }
}
