package seldaLin.callbacks;

/**
 * Lets a rules adapter hand a rule's delete or on/off switch, as a JSON request body, to its
 * screen.
 */
public interface AppRuleCallback {
    void deleteRule(String body, String ruleId);

    void updateRule(String body, String ruleId, int state);
}
