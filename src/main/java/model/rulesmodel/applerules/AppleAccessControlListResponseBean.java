/*
 * Wraps one access-control rule: two ids, a name, several state flags kept as text, and a nested
 * AppleRuleConfig reached through rule_config. The nested object is held by reference, so a config
 * fetched with getRule_config and then changed also changes what this object returns.
 */
package model.rulesmodel.applerules;

public class AppleAccessControlListResponseBean {
// Getter Methods 

    public String getChild_id() {
        return child_id;
    }

    public String getId() {
        return id;
    }

    /**
     * is_activated and is_active are stored side by side with no link between them; setting one
     * leaves the other as it was.
     */
    public String getIs_activated() {
        return is_activated;
    }

    public String getIs_active() {
        return is_active;
    }

    public String getIs_deleted() {
        return is_deleted;
    }

    public String getIs_predefined() {
        return is_predefined;
    }

    public AppleRuleConfig getRule_config() {
        return rule_config;
    }

    public String getRule_name() {
        return rule_name;
    }

// Setter Methods 

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_activated(String is_activated) {
        this.is_activated = is_activated;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setIs_predefined(String is_predefined) {
        this.is_predefined = is_predefined;
    }

    /**
     * Stores the given reference as is; passing null clears the nested config, and later
     * getRule_config callers must then handle null.
     */
    public void setRule_config(AppleRuleConfig rule_configObject) {
        this.rule_config = rule_configObject;
    }

    public void setRule_name(String rule_name) {
        this.rule_name = rule_name;
    }

    private String child_id;
    private String id;
    private String is_activated;
    private String is_active;
    private String is_deleted;
    private String is_predefined;
    private AppleRuleConfig rule_config;
    private String rule_name;
}
