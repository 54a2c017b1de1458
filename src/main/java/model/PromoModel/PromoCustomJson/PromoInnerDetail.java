/*
 * Describes one display element of a promotion's detail content: its type and data, text colour
 * and alignment, background colour, four margins, four paddings, a click action, and separate
 * phone and tablet image locations. Every field is a String with no default, so unset values read
 * as null and sizes such as margins arrive as text that must be converted before use. Implementing
 * Serializable lets a Promotions object, which keeps an ArrayList of these, be written with Java
 * serialization; adding a field of a non-serializable type here would make that fail.
 */
package model.PromoModel.PromoCustomJson;

import java.io.Serializable;

public class PromoInnerDetail implements Serializable {
    private String bgColor;
    /**
     * Margins and paddings stay strings, so a value such as "8" is never parsed here; nothing
     * checks that it is numeric or non-negative.
     */
    private String bottomMargin;
    private String bottomPadding;
    /**
     * clickListener is a String value, not a listener object, so it is serialized along with the
     * other text.
     */
    private String clickListener;
    private String data;
    private String leftMargin;
    private String leftPadding;
    /**
     * phoneUrl and tabletUrl are independent; this class never falls back from one to the other
     * when one is null.
     */
    private String phoneUrl;
    private String rightMargin;
    private String rightPadding;
    private String tabletUrl;
    private String textAlignment;
    private String textColor;
    private String topMargin;
    private String topPadding;
    /**
     * type is free text; no fixed set of allowed values is enforced here.
     */
    private String type;

    public String getBgColor() {
        return bgColor;
    }

    public String getBottomMargin() {
        return bottomMargin;
    }

    public String getBottomPadding() {
        return bottomPadding;
    }

    public String getClickListener() {
        return clickListener;
    }

    public String getData() {
        return data;
    }

    public String getLeftMargin() {
        return leftMargin;
    }

    public String getLeftPadding() {
        return leftPadding;
    }

    public String getPhoneUrl() {
        return phoneUrl;
    }

    public String getRightMargin() {
        return rightMargin;
    }

    public String getRightPadding() {
        return rightPadding;
    }

    public String getTabletUrl() {
        return tabletUrl;
    }

    public String getTextAlignment() {
        return textAlignment;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTopMargin() {
        return topMargin;
    }

    public String getTopPadding() {
        return topPadding;
    }

    public String getType() {
        return type;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBottomMargin(String bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setBottomPadding(String bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public void setClickListener(String clickListener) {
        this.clickListener = clickListener;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setLeftMargin(String leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setLeftPadding(String leftPadding) {
        this.leftPadding = leftPadding;
    }

    public void setPhoneUrl(String phoneUrl) {
        this.phoneUrl = phoneUrl;
    }

    public void setRightMargin(String rightMargin) {
        this.rightMargin = rightMargin;
    }

    public void setRightPadding(String rightPadding) {
        this.rightPadding = rightPadding;
    }

    public void setTabletUrl(String tabletUrl) {
        this.tabletUrl = tabletUrl;
    }

    public void setTextAlignment(String textAlignment) {
        this.textAlignment = textAlignment;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTopMargin(String topMargin) {
        this.topMargin = topMargin;
    }

    public void setTopPadding(String topPadding) {
        this.topPadding = topPadding;
    }

    public void setType(String type) {
        this.type = type;
    }
}
