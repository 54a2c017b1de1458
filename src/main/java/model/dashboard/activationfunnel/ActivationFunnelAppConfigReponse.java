/*
 * Holds two funnel flags as strings.
 */
package model.dashboard.activationfunnel;

public class ActivationFunnelAppConfigReponse {

    /**
     * Both fields default to "0", so a getter returns "0" when nothing was set; a setter can still
     * replace either with null.
     */
    private String activation_funnel= "0";
    private String shopping_funnel="0";

    public String getActivation_funnel() {
        return activation_funnel;
    }

    public String getShopping_funnel() {
        return shopping_funnel;
    }

    public void setActivation_funnel(String activation_funnel) {
        this.activation_funnel = activation_funnel;
    }

    public void setShopping_funnel(String shopping_funnel) {
        this.shopping_funnel = shopping_funnel;
    }
}
