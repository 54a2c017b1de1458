package model;

/**
 * The flag has no accessors and is package-private, so only classes in package model can reach it.
 */
public class ContactsCheckBoxModel {
    int isChecked=0;//0-> unchecked    1 -> checked
}
