/*
 * Mutable holder that groups an id, a parent card number, a type string, a user_id and a list of
 * UpdateParentSettings, each reached through a plain getter and setter that does no checks.
 */
package model.parentmanagement.updateparentrequestbody;

import java.util.ArrayList;

public class UpdateParent {
    /**
     * The int fields start at 0 before their setters run, so a 0 here cannot be told apart from a
     * value never set.
     */
    private int id;
    /**
     * The list is stored and returned as the same reference, so later changes the caller makes to
     * it show through getNotifications; it is null until set.
     */
    private ArrayList<UpdateParentSettings> notifications;
    private int parentCard;
    private String type;
    private int user_id;

    public int getId() {
        return id;
    }

    public ArrayList<UpdateParentSettings> getNotifications() {
        return notifications;
    }

    public int getParentCard() {
        return parentCard;
    }

    public String getType() {
        return type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNotifications(ArrayList<UpdateParentSettings> notifications) {
        this.notifications = notifications;
    }

    public void setParentCard(int parentCard) {
        this.parentCard = parentCard;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
