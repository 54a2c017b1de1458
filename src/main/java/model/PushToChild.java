/*
 * Pairs an int child id with a push type string; both fields are package-private, so classes in
 * this package can also set them directly.
 */
package model;

public class PushToChild {
    int child_id;
    String push_type;

    public int getChild_id() {
        return child_id;
    }

    public String getPush_type() {
        return push_type;
    }

    public void setChild_id(int child_id) {
        this.child_id = child_id;
    }

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }
}
