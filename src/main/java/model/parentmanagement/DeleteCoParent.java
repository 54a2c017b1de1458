/*
 * Holds the one co_parent_user_id int, which reads 0 until set.
 */
package model.parentmanagement;

public class DeleteCoParent {

   private int co_parent_user_id;

    public int getCo_parent_user_id() {
        return co_parent_user_id;
    }

    public void setCo_parent_user_id(int co_parent_user_id) {
        this.co_parent_user_id = co_parent_user_id;
    }
}
