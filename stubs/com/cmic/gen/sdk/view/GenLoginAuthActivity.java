/*
 * Stand-in for the carrier SDK's one-tap login page (not served by any registry). It shows the
 * carrier's own views as children of one RelativeLayout: the masked number in a row, the terms
 * checkbox two levels down in a row, its login button alone in a RelativeLayout (the third child),
 * then the layout the one-tap SDK asked the page to show over them.
 */
package com.cmic.gen.sdk.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class GenLoginAuthActivity extends Activity {

    /** The masked number the carrier's pre-login got for this device. */
    public static String securityPhone;
    /** The layout the one-tap SDK set into the carrier's theme config for this page; 0 for none. */
    public static int authLayoutResID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout page = new RelativeLayout(this);

        LinearLayout numberRow = new LinearLayout(this);
        TextView number = new TextView(this);
        number.setText(securityPhone);
        numberRow.addView(number);
        page.addView(numberRow);

        LinearLayout termsRow = new LinearLayout(this);
        FrameLayout checkBoxFrame = new FrameLayout(this);
        checkBoxFrame.addView(new CheckBox(this));
        termsRow.addView(checkBoxFrame);
        page.addView(termsRow);

        RelativeLayout loginGroup = new RelativeLayout(this);
        Button loginButton = new Button(this);
        loginButton.setText("一键登录");
        loginGroup.addView(loginButton);
        page.addView(loginGroup);

        if (authLayoutResID != 0) {
            getLayoutInflater().inflate(authLayoutResID, page, true);
        }
        setContentView(page);
    }
}
