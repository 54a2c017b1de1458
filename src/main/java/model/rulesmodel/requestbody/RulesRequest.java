/*
 * Gathers the values of one rule as Strings: an id, a name, type and function, an active flag,
 * seven weekday flags and a start and end time. It mirrors most of RulesResponse but has no
 * child_id, timestamps, deleted or is_predefined, and has id where RulesResponse has rule_id.
 * Setters only assign, so a caller builds an instance with the no-argument constructor and then
 * sets whichever fields it needs; any left unset stay null.
 */
package model.rulesmodel.requestbody;

public class RulesRequest {

    /**
     * Explicit no-argument constructor that does nothing beyond default initialization, so every
     * field starts as null.
     */
    public RulesRequest() {
    }

 // Getter Methods 

  public String getId() {
    return id;
  }

  public String getIs_active() {
    return is_active;
  }

  public String getOn_friday() {
    return on_friday;
  }

  public String getOn_monday() {
    return on_monday;
  }

  public String getOn_saturday() {
    return on_saturday;
  }

  public String getOn_sunday() {
    return on_sunday;
  }

  public String getOn_thursday() {
    return on_thursday;
  }

  public String getOn_tuesday() {
    return on_tuesday;
  }

  public String getOn_wednesday() {
    return on_wednesday;
  }

  public String getRule_function() {
    return rule_function;
  }

  public String getRule_name() {
    return rule_name;
  }

  public String getRule_type() {
    return rule_type;
  }

  public String getTime_end() {
    return time_end;
  }

  public String getTime_start() {
    return time_start;
  }

 // Setter Methods 

  public void setId( String id ) {
    this.id = id;
  }

  public void setIs_active( String is_active ) {
    this.is_active = is_active;
  }

  public void setOn_friday( String on_friday ) {
    this.on_friday = on_friday;
  }

  public void setOn_monday( String on_monday ) {
    this.on_monday = on_monday;
  }

  public void setOn_saturday( String on_saturday ) {
    this.on_saturday = on_saturday;
  }

  public void setOn_sunday( String on_sunday ) {
    this.on_sunday = on_sunday;
  }

  public void setOn_thursday( String on_thursday ) {
    this.on_thursday = on_thursday;
  }

  public void setOn_tuesday( String on_tuesday ) {
    this.on_tuesday = on_tuesday;
  }

  public void setOn_wednesday( String on_wednesday ) {
    this.on_wednesday = on_wednesday;
  }

  public void setRule_function( String rule_function) {
    this.rule_function = rule_function;
  }

  public void setRule_name( String rule_name ) {
    this.rule_name = rule_name;
  }

  public void setRule_type( String rule_type ) {
    this.rule_type = rule_type;
  }

  public void setTime_end( String time_end ) {
    this.time_end = time_end;
  }

  public void setTime_start( String time_start) {
    this.time_start = time_start;
  }

  /**
   * These fields have package access, not private, so other classes in
   * model.rulesmodel.requestbody can read or write them directly and bypass the setters.
   */
  String id;
  String is_active;
  String on_friday;
  String on_monday;
  String on_saturday;
  String on_sunday;
  String on_thursday;
  String on_tuesday;
  String on_wednesday;
  String rule_function;
  String rule_name;
  String rule_type;
  String time_end;
  String time_start;
}
