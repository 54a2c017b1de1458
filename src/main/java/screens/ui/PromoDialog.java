/*
 * Builds a full-screen promotion page at runtime from a serialized list of content blocks passed
 * in the launching intent. onCreate reads the list stored under "PromotionsFeed" and logs a screen
 * view under the notification title. It then walks the blocks in order: each typed block becomes a
 * view appended to a LinearLayout, and a "body" block instead recolours the outer container.
 * Colours, alignment, margins and padding all arrive as strings and are parsed field by field with
 * fallbacks, so one bad value mostly just keeps its default. The close icon and the back key share
 * one exit path with a slide animation, and "livechat" buttons open support chat.
 */
package screens.ui;

import app.helpers.Utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import io.velralin.dashboard.R;

import model.PromoModel.PromoCustomJson.PromoInnerDetail;

import app.velralin.AnalyticsTracker;

import app.velralin.Utils2;

import screens.presenters.AbstractActivity;

import com.bumptech.glide.request.RequestOptions;

import zendesk.chat.Chat;

import static android.view.View.TEXT_ALIGNMENT_CENTER;
import static android.view.View.TEXT_ALIGNMENT_TEXT_END;
import static android.view.View.TEXT_ALIGNMENT_TEXT_START;

/**
 * Activity that renders the promo blocks. Its fields are filled during onCreate, first by
 * bindViews and then by the intent read, and are used only while this instance builds its views.
 */
public class PromoDialog extends AbstractActivity {

    /**
     * Outer RelativeLayout (R.id.promoMainContainer). Only a "body" block touches it, by setting
     * its background colour. It is a different view from the LinearLayout with the promoContainer
     * id, which is where generated blocks go.
     */
    RelativeLayout promoContainer;
    ImageView closeButton;
    /**
     * Blocks deserialized from the intent extra. This stays null when the extra is missing, in
     * which case the loop in onCreate draws nothing.
     */
    ArrayList<PromoInnerDetail> promos;
    private final String TAG = "PromoDialog";

    @Override
    public void onBackPressed() {
        // Sets the slide transition and then lets super finish the activity. setupCloseButton
        // routes the close icon through this method too, so both ways out animate the same way.
        overridePendingTransition(R.anim.transition_slide_to_up, R.anim.transition_slide_to_down);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews and the findViewById call below, since those
        // lookups search this view hierarchy and would otherwise return null.
        setContentView(R.layout.promo_screen);
        Utils2.setSystemBarsColor(this, R.color.status_bar_login, R.color.action_bar_color_nav);
        // lay out behind the system bars and hide the status bar
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);

        Log.e(TAG, "Hello");
        // bindViews has to run before setupCloseButton, because that method dereferences
        // closeButton, which is only assigned here.
        bindViews();

        setupCloseButton();

        Bundle bundle = getIntent().getExtras();

        // Receives every generated block view in feed order. Note the id naming: this is the view
        // with the promoContainer id, while the promoContainer field holds the outer
        // RelativeLayout.
        LinearLayout ll = findViewById(R.id.promoContainer);

        // Sets the department on the chat provider before any block is built, so it is already in
        // place whenever a "livechat" button is tapped and startLiveChat runs.
        Chat.INSTANCE.providers().chatProvider().setDepartment("Sales", null);

        // Any exception thrown while reading the extras or building the views lands in the catch
        // at the end. That catch shows an error toast and closes the screen.
        try {
            // With no extras at all, the else branch finishes the activity right away without
            // drawing anything or logging a screen view.
            if (bundle != null) {
                // Unchecked cast. A missing extra gives null and the loop is skipped; a stored
                // value of another type throws ClassCastException and goes to the outer catch.
                promos = (ArrayList<PromoInnerDetail>) bundle.getSerializable("PromotionsFeed");

                // getting notification title to mark screen view on firebase
                String NotificationTitle = "" + bundle.getString("NotificationTitle");
                // The title built above by string concatenation becomes the literal text "null"
                // when the extra is absent. That text is then used as the screen name both here
                // and in AnalyticsTracker, so the view is still logged.
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.getApplicationContext());
                mFirebaseAnalytics.setCurrentScreen(this, NotificationTitle, null /* class override */);

                // Sends the same screen name to the app's own tracker, along with the string saved
                // under "UserID".
                AnalyticsTracker.getInstance(this.getApplicationContext()).sendScreenName(NotificationTitle, Utils2.getSavedString("UserID", getApplicationContext()));

                // A null list draws no blocks but keeps the screen open with its close icon. Only
                // a null bundle reaches finish() in this path.
                if (promos != null)
                    for (int i = 0; i < promos.size(); i++) {

                        // Types match case-insensitively, so "BODY" and "Body" both count. A null
                        // type, or a type not in this chain, is skipped without producing a view.
                        // A "body" block only recolours the outer container; when several are
                        // present, the last one that parses wins.
                        if (promos.get(i).getType() != null && promos.get(i).getType().equalsIgnoreCase("body")) {
                            if (promos.get(i).getBgColor() != null && !promos.get(i).getBgColor().isEmpty()) {
                                try {
                                    // Color.parseColor accepts forms such as "#RRGGBB" and
                                    // "#AARRGGBB" and throws IllegalArgumentException otherwise.
                                    // That exception is caught and only logged, so the layout's
                                    // own background stays.
                                    int bgColor = Color.parseColor(promos.get(i).getBgColor());
                                    promoContainer.setBackgroundColor(bgColor);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (promos.get(i).getType() != null && promos.get(i).getType().equalsIgnoreCase("head")) {
                            // A "head" block becomes a bold, full-width TextView using the large
                            // font_25_40 size.
                            TextView tv = new TextView(this);

                            // View ids are the block index plus a per-type offset. For example, at
                            // index 2 a head gets 2, a paragraph 10002, an image 20002, a cta card
                            // 30002 with its inner text 40002, and a button 30002.
                            tv.setId(i);

                            tv.setText(promos.get(i).getData());
                            // "left", "center" and "right" map to start, centre and end alignment.
                            // Any other non-empty value falls back to centre, while a null or
                            // empty value leaves the TextView's default alignment untouched.
                            if (promos.get(i).getTextAlignment() != null && !promos.get(i).getTextAlignment().isEmpty()) {
                                if (promos.get(i).getTextAlignment().equalsIgnoreCase("left"))
                                    tv.setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
                                else if (promos.get(i).getTextAlignment().equalsIgnoreCase("center"))
                                    tv.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                                else if (promos.get(i).getTextAlignment().equalsIgnoreCase("right"))
                                    tv.setTextAlignment(TEXT_ALIGNMENT_TEXT_END);
                                else
                                    tv.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                            }
                            // Text colour falls back to R.color.pickme_text in two cases: when no
                            // colour is given, and when the given string fails to parse.
                            if (promos.get(i).getTextColor() != null && !promos.get(i).getTextColor().isEmpty()) {

                                try {
                                    tv.setTextColor(Color.parseColor(promos.get(i).getTextColor()));
                                } catch (Exception e) {
                                    tv.setTextColor(getResources().getColor(R.color.pickme_text));
                                    e.printStackTrace();
                                }

                            } else
                                tv.setTextColor(getResources().getColor(R.color.pickme_text));

                            // Block background is optional. A value that does not parse is logged
                            // and no background colour is set.
                            if (promos.get(i).getBgColor() != null && !promos.get(i).getBgColor().isEmpty()) {
                                try {
                                    tv.setBackgroundColor(Color.parseColor(promos.get(i).getBgColor()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            // Heads use the fallback typeface in bold; paragraphs below use the
                            // same helper at normal weight.
                            tv.setTypeface(getRobotoRegularFallbackTypeface(), Typeface.BOLD);

                            // getDimension already returns pixels for the current screen, so the
                            // size is passed with COMPLEX_UNIT_PX. This avoids a second sp scaling
                            // that the default unit would apply.
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (getResources().getDimension(R.dimen.font_25_40)));

                            tv.setAllCaps(false);
                            LinearLayout.LayoutParams lpp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);


                            // Margin defaults are 15 above and below and 0 at the sides. Each side
                            // is replaced only when its own string parses as an int. Example: top
                            // "20" with bottom "8px" gives tm=20 and bm=15, because parseInt
                            // rejects "8px" and that exception is only logged.
                            int tm = 15;
                            int bm = 15;
                            int rm = 0;
                            int lm = 0;

                            if (promos.get(i).getTopMargin() != null && !promos.get(i).getTopMargin().isEmpty())
                                try {
                                    tm = Integer.parseInt(promos.get(i).getTopMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getBottomMargin() != null && !promos.get(i).getBottomMargin().isEmpty())
                                try {
                                    bm = Integer.parseInt(promos.get(i).getBottomMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getRightMargin() != null && !promos.get(i).getRightMargin().isEmpty())
                                try {
                                    rm = Integer.parseInt(promos.get(i).getRightMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getLeftMargin() != null && !promos.get(i).getLeftMargin().isEmpty())
                                try {
                                    lm = Integer.parseInt(promos.get(i).getLeftMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            // The parsed values go through dpToPx before reaching the params. The
                            // params are set before addView, so the LinearLayout uses them rather
                            // than generating default params for the child.
                            lpp.setMargins(dpToPx(lm), dpToPx(tm), dpToPx(rm), dpToPx(bm));
                            tv.setLayoutParams(lpp);
                            ll.addView(tv);

                        } else if (promos.get(i).getType() != null && promos.get(i).getType().equalsIgnoreCase("paragraph")) {
                            // A "paragraph" block follows the head recipe with normal weight, the
                            // smaller font_18_21 size and extra line spacing. Its colour,
                            // alignment and margin rules are the same as for heads.
                            TextView tv = new TextView(this);

                            tv.setId(i + 10000);
                            tv.setText(promos.get(i).getData());
                            if (promos.get(i).getTextColor() != null && !promos.get(i).getTextColor().isEmpty())
                                try {
                                    tv.setTextColor(Color.parseColor(promos.get(i).getTextColor()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    tv.setTextColor(getResources().getColor(R.color.pickme_text));
                                }
                            else
                                tv.setTextColor(getResources().getColor(R.color.pickme_text));

                            if (promos.get(i).getBgColor() != null && !promos.get(i).getBgColor().isEmpty()) {
                                try {
                                    tv.setBackgroundColor(Color.parseColor(promos.get(i).getBgColor()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            if (promos.get(i).getTextAlignment() != null && !promos.get(i).getTextAlignment().isEmpty()) {

                                if (promos.get(i).getTextAlignment().equalsIgnoreCase("left"))
                                    tv.setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
                                else if (promos.get(i).getTextAlignment().equalsIgnoreCase("center"))
                                    tv.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                                else if (promos.get(i).getTextAlignment().equalsIgnoreCase("right"))
                                    tv.setTextAlignment(TEXT_ALIGNMENT_TEXT_END);
                                else
                                    tv.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                            }

                            tv.setTypeface(getRobotoRegularFallbackTypeface(), Typeface.NORMAL);
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (getResources().getDimension(R.dimen.font_18_21)));
                            tv.setAllCaps(false);

                            // Adds 4dp of extra space between lines, converted to pixels through
                            // the display metrics, while keeping the spacing multiplier at 1.
                            tv.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, getResources().getDisplayMetrics()), 1f);
                            LinearLayout.LayoutParams lpp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);


                            // Same defaults and per-side parsing as for heads: 15 top and bottom,
                            // 0 left and right.
                            int tm = 15;
                            int bm = 15;
                            int rm = 0;
                            int lm = 0;

                            if (promos.get(i).getTopMargin() != null && !promos.get(i).getTopMargin().isEmpty())
                                try {
                                    tm = Integer.parseInt(promos.get(i).getTopMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getBottomMargin() != null && !promos.get(i).getBottomMargin().isEmpty())
                                try {
                                    bm = Integer.parseInt(promos.get(i).getBottomMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getRightMargin() != null && !promos.get(i).getRightMargin().isEmpty())
                                try {
                                    rm = Integer.parseInt(promos.get(i).getRightMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getLeftMargin() != null && !promos.get(i).getLeftMargin().isEmpty())
                                try {
                                    lm = Integer.parseInt(promos.get(i).getLeftMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            lpp.setMargins(dpToPx(lm), dpToPx(tm), dpToPx(rm), dpToPx(bm));
                            tv.setLayoutParams(lpp);
                            ll.addView(tv);

                        } else if (promos.get(i).getType() != null && promos.get(i).getType().equalsIgnoreCase("image")) {
                            // An "image" block becomes a full-width ImageView. Its picture is
                            // fetched with Glide after the view is already placed in the list.
                            ImageView img = new ImageView(this);

                            if (promos.get(i).getBgColor() != null && !promos.get(i).getBgColor().isEmpty()) {
                                try {
                                    img.setBackgroundColor(Color.parseColor(promos.get(i).getBgColor()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            img.setId(i + 20000);

                            // FIT_XY stretches the loaded image to fill the view bounds without
                            // keeping its aspect ratio.
                            img.setScaleType(ImageView.ScaleType.FIT_XY);

                            LinearLayout.LayoutParams lpp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);


                            int tm = 15;
                            int bm = 15;
                            int rm = 0;
                            int lm = 0;

                            if (promos.get(i).getTopMargin() != null && !promos.get(i).getTopMargin().isEmpty())
                                try {
                                    tm = Integer.parseInt(promos.get(i).getTopMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getBottomMargin() != null && !promos.get(i).getBottomMargin().isEmpty())
                                try {
                                    bm = Integer.parseInt(promos.get(i).getBottomMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getRightMargin() != null && !promos.get(i).getRightMargin().isEmpty())
                                try {
                                    rm = Integer.parseInt(promos.get(i).getRightMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getLeftMargin() != null && !promos.get(i).getLeftMargin().isEmpty())
                                try {
                                    lm = Integer.parseInt(promos.get(i).getLeftMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            lpp.gravity = Gravity.END;
                            lpp.setMargins(dpToPx(lm), dpToPx(tm), dpToPx(rm), dpToPx(bm));
                            img.setLayoutParams(lpp);
                            // The view is added before the download starts, so the position of
                            // each image is fixed by the loop order, not by which load finishes
                            // first.
                            ll.addView(img);

                            String imageUrl = "";

                            // isTablet is a string resource. Exactly "yes" picks the tablet URL;
                            // any other value picks the phone URL. A null URL is handed to Glide
                            // as is.
                            if (getString(R.string.isTablet).equals("yes"))
                                imageUrl = promos.get(i).getTabletUrl();
                            else
                                imageUrl = promos.get(i).getPhoneUrl();

                            // Glide is bound to the application context, so this request follows
                            // the application's lifecycle rather than this activity's.
                            Glide.with(getApplicationContext())
                                    .load(imageUrl).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning false lets Glide go on and set the loaded drawable
                                    // on the ImageView itself.
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Each failing image shows its own short toast. Returning
                                    // false then leaves Glide's normal failure handling for the
                                    // target in place.
                                    Toast.makeText(getApplicationContext(), getString(R.string.unable_to_load), Toast.LENGTH_SHORT).show();

                                    return false;
                                }
                            })
                                    .apply(new RequestOptions())
                                    .into(img);


                        } else if (promos.get(i).getType() != null && promos.get(i).getType().equalsIgnoreCase("cta")) {
                            // A "cta" block is a CardView with an 8 radius and light elevation,
                            // wrapping a padded, centred, bold TextView. Margins go on the card
                            // and padding on the text.
                            CardView cv = new CardView(this);
                            cv.setElevation(1.0f);
                            cv.setId(i + 30000);
                            cv.setPreventCornerOverlap(false);
                            TextView tv = new TextView(this);
                            tv.setId(i + 40000);
                            if (promos.get(i).getTextAlignment() != null && !promos.get(i).getTextAlignment().isEmpty()) {
                                if (promos.get(i).getTextAlignment().equalsIgnoreCase("left"))
                                    tv.setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
                                else if (promos.get(i).getTextAlignment().equalsIgnoreCase("center"))
                                    tv.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                                else if (promos.get(i).getTextAlignment().equalsIgnoreCase("right"))
                                    tv.setTextAlignment(TEXT_ALIGNMENT_TEXT_END);
                                else
                                    tv.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                            }
                            // lpt sizes the text inside the card and carries no margins. lpp,
                            // which gets the parsed margins below, sizes the card within the list.
                            LinearLayout.LayoutParams lpt = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

                            LinearLayout.LayoutParams lpp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

                            // Same colour fallback as heads: a missing or unparsable colour gives
                            // R.color.pickme_text.
                            if (promos.get(i).getTextColor() != null && !promos.get(i).getTextColor().isEmpty()) {
                                try {
                                    tv.setTextColor(Color.parseColor(promos.get(i).getTextColor()));
                                } catch (Exception e) {
                                    tv.setTextColor(getResources().getColor(R.color.pickme_text));
                                    e.printStackTrace();
                                }
                            } else
                                tv.setTextColor(getResources().getColor(R.color.pickme_text));


                            // Margin defaults and parsing match the other blocks, but here they
                            // are applied to the card's params rather than to the text.
                            int tm = 15;
                            int bm = 15;
                            int rm = 0;
                            int lm = 0;

                            if (promos.get(i).getTopMargin() != null && !promos.get(i).getTopMargin().isEmpty())
                                try {
                                    tm = Integer.parseInt(promos.get(i).getTopMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getBottomMargin() != null && !promos.get(i).getBottomMargin().isEmpty())
                                try {
                                    bm = Integer.parseInt(promos.get(i).getBottomMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getRightMargin() != null && !promos.get(i).getRightMargin().isEmpty())
                                try {
                                    rm = Integer.parseInt(promos.get(i).getRightMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getLeftMargin() != null && !promos.get(i).getLeftMargin().isEmpty())
                                try {
                                    lm = Integer.parseInt(promos.get(i).getLeftMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            lpp.setMargins(dpToPx(lm), dpToPx(tm), dpToPx(rm), dpToPx(bm));
                            tv.setLayoutParams(lpt);
                            cv.setRadius(8f);

                            tv.setGravity(Gravity.CENTER);
                            // setting padding
                            int pt = 15;
                            int pb = 15;
                            int pr = 15;
                            int pl = 15;

                            // Padding defaults to 15 on every side before dpToPx. Each side is
                            // overridden by its own string when it parses as an int; for example,
                            // left "30" with the rest missing gives 30, 15, 15, 15.
                            if (promos.get(i).getTopPadding() != null && !promos.get(i).getTopPadding().isEmpty())
                                try {
                                    pt = Integer.parseInt(promos.get(i).getTopPadding());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getBottomPadding() != null && !promos.get(i).getBottomPadding().isEmpty())
                                try {
                                    pb = Integer.parseInt(promos.get(i).getBottomPadding());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getRightPadding() != null && !promos.get(i).getRightPadding().isEmpty())
                                try {
                                    pr = Integer.parseInt(promos.get(i).getRightPadding());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getLeftPadding() != null && !promos.get(i).getLeftPadding().isEmpty())
                                try {
                                    pl = Integer.parseInt(promos.get(i).getLeftPadding());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            tv.setPadding(dpToPx(pl), dpToPx(pt), dpToPx(pr), dpToPx(pb));

                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (getResources().getDimension(R.dimen.font_20_27)));

                            tv.setTypeface(getRobotoRegularFallbackTypeface(), Typeface.BOLD);

                            tv.setText(promos.get(i).getData());
                            // The card colour falls back to white when the value is missing or
                            // does not parse. Unlike the text colour, a parse failure here is not
                            // logged.
                            if (promos.get(i).getBgColor() != null && !promos.get(i).getBgColor().isEmpty()) {
                                try {
                                    cv.setCardBackgroundColor(Color.parseColor(promos.get(i).getBgColor()));
                                } catch (Exception e) {
                                    cv.setCardBackgroundColor(getResources().getColor(R.color.white));
                                }
                            } else
                                cv.setCardBackgroundColor(getResources().getColor(R.color.white));

                            // The text goes into the card and the card gets its margined params
                            // before the card joins the list.
                            cv.addView(tv);
                            cv.setLayoutParams(lpp);
                            ll.addView(cv);

                        } else if (promos.get(i).getType() != null && promos.get(i).getType().equalsIgnoreCase("button")) {
                            // A "button" block is a full-width Button on the ft_button background.
                            // Only the "livechat" action gets a click handler.
                            Button btn = new Button(this);

                            btn.setId(i + 30000);
                            btn.setAnimation(null);
                            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (getResources().getDimension(R.dimen.font_18_21)));

                            if (promos.get(i).getData() != null && !promos.get(i).getData().isEmpty())
                                btn.setText(promos.get(i).getData());

                            // lpt is applied first. It is swapped for lpp, which carries the
                            // parsed margins, just before the button is added.
                            LinearLayout.LayoutParams lpt = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                            LinearLayout.LayoutParams lpp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

                            // Unlike the text blocks, the text colour falls back to white, whether
                            // the value is missing or fails to parse.
                            if (promos.get(i).getTextColor() != null && !promos.get(i).getTextColor().isEmpty()) {
                                try {
                                    btn.setTextColor(Color.parseColor(promos.get(i).getTextColor()));
                                } catch (Exception e) {
                                    btn.setTextColor(getResources().getColor(R.color.white));
                                    e.printStackTrace();
                                }
                            } else
                                btn.setTextColor(getResources().getColor(R.color.white));


                            int tm = 15;
                            int bm = 15;
                            int rm = 0;
                            int lm = 0;

                            if (promos.get(i).getTopMargin() != null && !promos.get(i).getTopMargin().isEmpty())
                                try {
                                    tm = Integer.parseInt(promos.get(i).getTopMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getBottomMargin() != null && !promos.get(i).getBottomMargin().isEmpty())
                                try {
                                    bm = Integer.parseInt(promos.get(i).getBottomMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getRightMargin() != null && !promos.get(i).getRightMargin().isEmpty())
                                try {
                                    rm = Integer.parseInt(promos.get(i).getRightMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getLeftMargin() != null && !promos.get(i).getLeftMargin().isEmpty())
                                try {
                                    lm = Integer.parseInt(promos.get(i).getLeftMargin());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            lpp.setMargins(dpToPx(lm), dpToPx(tm), dpToPx(rm), dpToPx(bm));
                            btn.setLayoutParams(lpt);

                            btn.setGravity(Gravity.CENTER);
                            // Clearing the state list animator removes the elevation change a
                            // stock Button animates when pressed.
                            btn.setStateListAnimator(null);

                            // The casts below assume ft_button inflates to a GradientDrawable.
                            // mutate() gives this button its own drawable state, so recolouring it
                            // does not recolour other views using ft_button. A bgColor that fails
                            // to parse is not caught in this branch; it reaches the outer catch,
                            // which shows the error toast and closes the screen.
                            btn.setBackgroundResource(R.drawable.ft_button);
                            if (promos.get(i).getBgColor() != null && !promos.get(i).getBgColor().isEmpty())
                                ((GradientDrawable) btn.getBackground().mutate()).setColor(Color.parseColor(promos.get(i).getBgColor())); // for color
                            else
                                ((GradientDrawable) btn.getBackground().mutate()).setColor(getResources().getColor(R.color.bluetheme)); // for color
                            // setting padding
                            int pt = 15;
                            int pb = 15;
                            int pr = 15;
                            int pl = 15;

                            // Same padding defaults and per-side parsing as the cta text: 15 on
                            // each side unless a side's string parses.
                            if (promos.get(i).getTopPadding() != null && !promos.get(i).getTopPadding().isEmpty())
                                try {
                                    pt = Integer.parseInt(promos.get(i).getTopPadding());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getBottomPadding() != null && !promos.get(i).getBottomPadding().isEmpty())
                                try {
                                    pb = Integer.parseInt(promos.get(i).getBottomPadding());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getRightPadding() != null && !promos.get(i).getRightPadding().isEmpty())
                                try {
                                    pr = Integer.parseInt(promos.get(i).getRightPadding());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            if (promos.get(i).getLeftPadding() != null && !promos.get(i).getLeftPadding().isEmpty())
                                try {
                                    pl = Integer.parseInt(promos.get(i).getLeftPadding());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            btn.setPadding(dpToPx(pl), dpToPx(pt), dpToPx(pr), dpToPx(pb));


                            // This call replaces the size set when the button was created, so
                            // font_18_24 is the size actually in effect.
                            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (getResources().getDimension(R.dimen.font_18_24)));
                            btn.setTypeface(getRobotoRegularFallbackTypeface(), Typeface.BOLD);


                            // Only "livechat", in any letter case, attaches a handler. Any other,
                            // empty or null value leaves the button with no click handler.
                            if (promos.get(i).getClickListener() != null && !promos.get(i).getClickListener().isEmpty()) {
                                if (promos.get(i).getClickListener().equalsIgnoreCase("livechat")) {
                                    btn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startLiveChat();
                                        }
                                    });
                                }
                            }

                            // This comes after the bold call above and sets the typeface again, so
                            // this plain call is the one that takes effect.
                            btn.setTypeface(getRobotoRegularFallbackTypeface());
                            btn.setAllCaps(false);
                            // Any non-null data, even an empty string, becomes the label; only
                            // null falls back to R.string.ok_button. Example: data "" was skipped
                            // by the earlier emptiness check but is set here, so the button shows
                            // no text.
                            if (promos.get(i).getData() != null)
                                btn.setText(promos.get(i).getData());
                            else
                                btn.setText(getString(R.string.ok_button));

                            // Swaps in the margined lpp right before the button is added, so the
                            // LinearLayout uses these params.
                            btn.setLayoutParams(lpp);
                            ll.addView(btn);
                        }
                    }

            } else finish();


        } catch (Exception e) {
            // Any failure during setup, such as a bad cast of the extra or an unparsed button
            // colour, ends here. The screen shows an error toast and finishes, even if some blocks
            // were already added.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    /**
     * Looks up the close icon and the outer container. This must run after setContentView, since
     * both lookups search that layout.
     */
    private void bindViews() {
        closeButton = findViewById(R.id.img_cross);
        promoContainer = findViewById(R.id.promoMainContainer);
    }

    /**
     * Sends close taps through onBackPressed so they get the same slide animation as the back key.
     */
    private void setupCloseButton() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Opens support chat through the shared launcher, with this activity as the starting context.
     * The chat department was already set during onCreate.
     */
    private void startLiveChat() {
        Utils.INSTANCE.startSupportChat(this);
    }
}
