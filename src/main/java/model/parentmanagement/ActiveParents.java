/*
 * Describes one parent: email, name, gender, a user id, an is_super_parent int flag and a list of
 * ParentManagementSettings.
 */
package model.parentmanagement;

import java.util.ArrayList;

public class ActiveParents {

    private String email;
    private String gender;
    /**
     * An int flag that reads 0 when unset, so an absent value and an explicit 0 look the same.
     */
    private int is_super_parent;
    private String name;
    /**
     * Held by reference and null until setSettings runs; changes to the passed list show through
     * getSettings.
     */
    private ArrayList<ParentManagementSettings> settings;
    private int user_id;

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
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

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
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

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
