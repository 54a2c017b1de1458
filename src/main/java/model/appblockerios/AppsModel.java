/*
 * Groups AppModelArray entries into three separate lists, each with its own getter and setter, and
 * nothing checks whether an entry appears in more than one list.
 */
package model.appblockerios;

import java.util.ArrayList;

public class AppsModel {

    /**
     * These field names start with a capital letter, so the setters can assign them without this;
     * their lowercase parameters do not shadow the fields.
     */
    private  ArrayList<AppModelArray> Block1;

    private ArrayList<AppModelArray> Block2;

    private ArrayList<AppModelArray> Block3;

    public ArrayList<AppModelArray> getBlock1() {
        return Block1;
    }

    public ArrayList<AppModelArray> getBlock2() {
        return Block2;
    }

    public ArrayList<AppModelArray> getBlock3() {
        return Block3;
    }

    public void setBlock1(ArrayList<AppModelArray> block1) {
        Block1 = block1;
    }

    public void setBlock2(ArrayList<AppModelArray> block2) {
        Block2 = block2;
    }

    public void setBlock3(ArrayList<AppModelArray> block3) {
        Block3 = block3;
    }
}
