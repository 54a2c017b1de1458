package seldaLin.models;

/**
 * One schedule rule row as the rules list shows it. Every flag is a string where "1" means on.
 */
public class Struct_App_Rules {
    public String rule_id;
    public String child_id;
    public String rule_name;
    public String rule_type;
    public String rule_function;
    public String time_start;
    public String time_end;
    public String is_active;
    public String is_predefined;
    public String on_monday;
    public String on_tuesday;
    public String on_wednesday;
    public String on_thursday;
    public String on_friday;
    public String on_saturday;
    public String on_sunday;
}
