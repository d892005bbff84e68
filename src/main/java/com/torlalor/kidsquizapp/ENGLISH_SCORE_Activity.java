/*
 * Shows the score text passed in the SCORE intent extra along with a banner ad. The done button
 * plays a click sound and then leaves the screen the same way a back press would.
 */
package com.torlalor.kidsquizapp;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ENGLISH_SCORE_Activity extends AppCompatActivity {
    private TextView score;
    private Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_n_g_l_i_s_h__s_c_o_r_e_);

        loadads();

        score=findViewById(R.id.sa_score);

        done=findViewById(R.id.donebtn);

        // The score arrives already formatted as a string, so this screen does not count or
        // compute it.
        score.setText(getIntent().getStringExtra("SCORE"));
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Every resume rebinds the listener. Each tap makes its own player and
        // releases it when the sound ends.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final MediaPlayer click = MediaPlayer.create(ENGLISH_SCORE_Activity.this, R.raw.clickbutton);
                click.setOnCompletionListener(MediaPlayer::release);
                click.start();
                // Calling the back handler, rather than starting another screen, returns to
                // whatever activity is beneath this one.
                ENGLISH_SCORE_Activity.this.onBackPressed();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Only delegates to the default back handling, which closes this activity.
        super.onBackPressed();
    }
    private void loadads() {
                // Requests a banner ad for the view in this layout; nothing here reacts to the
                // load result.
                AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
    }
}
