package model;

import java.util.ArrayList;

/**
 * Body of a schedule rule sent by the screen-time screens; Gson writes the fields
 * under these names.
 */
public class DeleteRuleModel {
    private int id;
    private ArrayList<Integer> ids;
    private int child_id;
    private String name;
    private String type;
    private String function;
    private int status;
    private String start_time;
    private String end_time;
    private int on_monday;
    private int on_tuesday;
    private int on_wednesday;
    private int on_thursday;
    private int on_friday;
    private int on_saturday;
    private int on_sunday;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<Integer> getIds() {
        return ids;
    }

    public void setIds(ArrayList<Integer> ids) {
        this.ids = ids;
    }

    public int getChild_id() {
        return child_id;
    }

    public void setChild_id(int child_id) {
        this.child_id = child_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getOn_monday() {
        return on_monday;
    }

    public void setOn_monday(int on_monday) {
        this.on_monday = on_monday;
    }

    public int getOn_tuesday() {
        return on_tuesday;
    }

    public void setOn_tuesday(int on_tuesday) {
        this.on_tuesday = on_tuesday;
    }

    public int getOn_wednesday() {
        return on_wednesday;
    }

    public void setOn_wednesday(int on_wednesday) {
        this.on_wednesday = on_wednesday;
    }

    public int getOn_thursday() {
        return on_thursday;
    }

    public void setOn_thursday(int on_thursday) {
        this.on_thursday = on_thursday;
    }

    public int getOn_friday() {
        return on_friday;
    }

    public void setOn_friday(int on_friday) {
        this.on_friday = on_friday;
    }

    public int getOn_saturday() {
        return on_saturday;
    }

    public void setOn_saturday(int on_saturday) {
        this.on_saturday = on_saturday;
    }

    public int getOn_sunday() {
        return on_sunday;
    }

    public void setOn_sunday(int on_sunday) {
        this.on_sunday = on_sunday;
    }
}
