/*
 * Mutable holder for an account's id and name, filled through setters.
 */
package app.model.account;

public class AccountInfo {
    public String id;
    public String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
