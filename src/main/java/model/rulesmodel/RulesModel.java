package model.rulesmodel;

import java.util.ArrayList;

/**
 * Reply holding a child's schedule rules.
 */
public class RulesModel {
    private String status_code;
    private ArrayList<RulesResponse> data;

    public String getStatus_code() {
        return status_code;
    }

    public ArrayList<RulesResponse> getData() {
        return data;
    }
}
