/*
 * Holds a promotion ready for display: title, paragraph and time text, their colours, card and
 * read-more colours, an action text, an image location, and the list of PromoInnerDetail elements
 * that form its detail content. It is Serializable, and every field is a String or an ArrayList of
 * Serializable PromoInnerDetail objects, which Java serialization needs for the whole object graph
 * to be written.
 */
package model.PromoModel;

import java.io.Serializable;
import java.util.ArrayList;

import model.PromoModel.PromoCustomJson.PromoInnerDetail;

public class Promotions implements Serializable {
    private String action_text;
    private String feed_snippet_color;
    private String card_color;
    private String image_url;
    private String paragraph;
    /**
     * time is free text like paragraph; it is never parsed into a date, so no format is checked.
     */
    private String time;
    private String read_more_color;
    private String time_color;
    private String title;
    private String title_color;
    /**
     * promoInnerDetails is null until setPromoInnerDetails is called; the getter returns the
     * stored list itself, so changes made through it also change this promotion.
     */
    private ArrayList<PromoInnerDetail> promoInnerDetails;

    public String getAction_text() {
        return action_text;
    }

    /**
     * Accessor names mix styles, such as getCardColor beside getAction_text; each still reads or
     * writes its matching snake_case field.
     */
    public String getCardColor() {
        return card_color;
    }

    public String getFeed_snippet_color() {
        return feed_snippet_color;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getParagraph() {
        return paragraph;
    }

    public ArrayList<PromoInnerDetail> getPromoInnerDetails() {
        return promoInnerDetails;
    }

    public String getReadMoreColor() {
        return read_more_color;
    }

    public String getTime() {
        return time;
    }

    public String getTimeColor() {
        return time_color;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return title_color;
    }

    public void setAction_text(String action_text) {
        this.action_text = action_text;
    }

    public void setCardColor(String card_color) {
        this.card_color = card_color;
    }

    public void setFeed_snippet_color(String feed_snippet_color) {
        this.feed_snippet_color = feed_snippet_color;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setParagraph(String paragraph) {
        this.paragraph = paragraph;
    }

    public void setPromoInnerDetails(ArrayList<PromoInnerDetail> promoInnerDetails) {
        this.promoInnerDetails = promoInnerDetails;
    }

    public void setReadMoreColor(String read_more_color) {
        this.read_more_color = read_more_color;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeColor(String time_color) {
        this.time_color = time_color;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(String title_color) {
        this.title_color = title_color;
    }
}
