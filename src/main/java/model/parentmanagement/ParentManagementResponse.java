/*
 * Describes one parent entry with the same fields as ActiveParents plus two int flags, active and
 * is_joined, and the same ParentManagementSettings list.
 */
package model.parentmanagement;

import java.util.ArrayList;

public class ParentManagementResponse {
    /**
     * The active, is_joined and is_super_parent ints all read 0 when unset, so an absent value
     * looks the same as 0.
     */
    private int active;
    private String email;
    private String gender;
    private int is_joined;
    private int is_super_parent;
    private String name;
    /**
     * Stored and returned by reference; null until setSettings is called, so callers iterating it
     * must check first.
     */
    private ArrayList<ParentManagementSettings> settings;
    private int user_id;

    public int getActive() {
        return active;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public int getIs_joined() {
        return is_joined;
    }

    public int getIs_super_parent() {
        return is_super_parent;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ParentManagementSettings> getSettings() {
        return settings;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIs_joined(int is_joined) {
        this.is_joined = is_joined;
    }

    public void setIs_super_parent(int is_super_parent) {
        this.is_super_parent = is_super_parent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSettings(ArrayList<ParentManagementSettings> settings) {
        this.settings = settings;
    }

    /**
     * Stores the int as given; 0 is both the default and a value a caller could pass.
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
