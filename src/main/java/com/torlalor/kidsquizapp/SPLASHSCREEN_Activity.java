package com.torlalor.kidsquizapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen. It shows the app's name, then after a short delay opens CategoryActivity and
 * finishes, so Back does not return to it.
 */
public class SPLASHSCREEN_Activity extends AppCompatActivity {

    private static final int SPLASH_DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_p_l_a_s_h_s_c_r_e_e_n_);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SPLASHSCREEN_Activity.this, CategoryActivity.class));
                finish();
            }
        }, SPLASH_DELAY);
    }
}
