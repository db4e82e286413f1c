package app.model.account;

/**
 * Plain holder with public mutable fields; either field may be null.
 */
public class AccountInfo {
    public String id;
    public String name;
}
