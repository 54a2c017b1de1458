/*
 * Shows a screen built from the permissions layout, with a header holding a child's name and five
 * bullet rows styled with app fonts and colors. onCreate reads the name from the launching intent,
 * colors the system bars, then calls bindViews before applyStyles, since applyStyles dereferences
 * every view field that bindViews fills. The close handler only finishes the activity.
 */
package io.velralin.dashboard;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import android.util.Log;

import app.velralin.Utils2;

public class PermissionScreen extends AppCompatActivity {
    public static String TAG = "PermissionScreen";

    /**
     * Each field stays null until bindViews runs; the bulletN views are drawn bold in the bullet
     * color, while the bulletN text views get regular weight and keep their own color.
     */
    TextView childNameView, permissionView, para1View, bullet1View, bullet2View, bullet3View, bullet4View, bullet5View, bullet1TextView, bullet2TextView, bullet3TextView, bullet4TextView, bullet5TextView;
    /**
     * Defaults to empty so the header shows no text, rather than null, when the intent carries no
     * "childname" extra.
     */
    String childName = "";

    /**
     * Requires bindViews to have run first; each view gets its typeface from a separate Utils2
     * call, and colors come from the Resources.getColor overload that takes no theme.
     */
    private void applyStyles() {
        childNameView.setTypeface(Utils2.getDosisSemiBoldFont(getApplicationContext()));
        permissionView.setTypeface(Utils2.getRobotoMediumFont(getApplicationContext()), Typeface.BOLD);
        para1View.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()));
        bullet1View.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()), Typeface.BOLD);
        bullet2View.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()), Typeface.BOLD);
        bullet3View.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()), Typeface.BOLD);
        bullet4View.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()), Typeface.BOLD);
        bullet5View.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()), Typeface.BOLD);

        bullet1TextView.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()));
        bullet2TextView.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()));
        bullet3TextView.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()));
        bullet4TextView.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()));
        bullet5TextView.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()));

        childNameView.setTextColor(getResources().getColor(R.color.white));
        permissionView.setTextColor(getResources().getColor(R.color.black));
        bullet1View.setTextColor(getResources().getColor(R.color.addchild_bullets));
        bullet2View.setTextColor(getResources().getColor(R.color.addchild_bullets));
        bullet3View.setTextColor(getResources().getColor(R.color.addchild_bullets));
        bullet4View.setTextColor(getResources().getColor(R.color.addchild_bullets));
        bullet5View.setTextColor(getResources().getColor(R.color.addchild_bullets));
        // The header is the only view whose text this class sets.
        childNameView.setText(childName);
    }

    /**
     * If the layout lacks any of these ids, findViewById returns null and applyStyles then throws
     * a NullPointerException.
     */
    private void bindViews() {
        childNameView= findViewById(R.id.tv_childName);
        permissionView=findViewById(R.id.tv_permission);
        para1View=findViewById(R.id.tv_para1);
        bullet1View=findViewById(R.id.tv_bullet_1);
        bullet2View=findViewById(R.id.tv_bullet_2);
        bullet3View=findViewById(R.id.tv_bullet_3);
        bullet4View=findViewById(R.id.tv_bullet_4);
        bullet5View=findViewById(R.id.tv_bullet_5);
        bullet1TextView=findViewById(R.id.tv_bullet_1_txt);
        bullet2TextView=findViewById(R.id.tv_bullet_2_txt);
        bullet3TextView=findViewById(R.id.tv_bullet_3_txt);
        bullet4TextView=findViewById(R.id.tv_bullet_4_txt);
        bullet5TextView=findViewById(R.id.tv_bullet_5_txt);
    }

    /**
     * The View parameter lets a layout onClick attribute bind this as a click handler; the clicked
     * view itself is ignored.
     */
    public void close(View view){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permissions);
        // Checks both the intent and the extra, so a missing "childname" keeps the empty default,
        // while an empty-string extra is still taken as the name.
        if(getIntent() != null && getIntent().getStringExtra("childname") != null){
            childName = getIntent().getStringExtra("childname");
            Log.d(TAG, "Child Name: " + childName);
        }else{
            Log.d(TAG, "Child Name is null");
        }
        Utils2.setSystemBarsColor(PermissionScreen.this, R.color.addchild_status_bar, R.color.action_bar_color_nav);
        // Must come before applyStyles, which uses every view field set here.
        bindViews();
        applyStyles();
    }
}
