/*
 * Presents a nine-letter emoji puzzle whose shuffled letter keys are spread over three rows and
 * tapped to spell the answer. On creation the three letter arrays are shuffled in place, each
 * letter becomes a key in its row, and maximum becomes the total number of keys. Taps append
 * letters and advance minimum, and the tap that brings minimum up to maximum triggers doValidate.
 * That check either shows a dialog leading to EMOJIQUIZ_10_Activity or clears the field after a
 * miss. Skipping leads to the same next quiz, showing an interstitial ad first if one is ready.
 */
package com.torlalor.kidsquizapp;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class EMOJIQUIZ_9_Activity extends AppCompatActivity {
    /**
     * Holds nine letters, matching the 4 + 3 + 2 keys, so a complete round can spell it exactly.
     */
    private String answer = "SUNFLOWER";
    private String[] buttn = {"O", "N", "E", "F"};
    private String[] buttn2 = {"L", "S", "W"};
    private String[] buttn3= {"R","U"};
    /**
     * Holds the letters entered so far in this round; it returns to 0 whenever doValidate runs.
     */
    private int minimum = 0;
    /**
     * The starting value is overwritten in onCreate by the real key count.
     */
    private int maximum = 9;
    private Button skip;
    private InterstitialAd interstitialAd;

    Dialog epicDialog;
    private Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_m_o_j_i_q_u_i_z_9_);

        loadads();

        this.buttn = ShuffleArray(buttn);
        this.buttn2 = ShuffleArray(buttn2);
        // Every row is shuffled separately, so letters change order within a row but never move to
        // another row.
        this.buttn3=ShuffleArray(buttn3);
        skip = findViewById(R.id.skipBtn);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the ad has loaded, showing it hands navigation to onAdClosed; without a
                // loaded ad the activity moves on immediately.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(EMOJIQUIZ_9_Activity.this, EMOJIQUIZ_10_Activity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });


        epicDialog = new Dialog(this);

        for (String s : buttn) {
            addView(findViewById(R.id.buttnKeys), s, findViewById(R.id.editmytext));
        }
        for (String s : buttn2) {
            addView(findViewById(R.id.buttnKeys2), s, findViewById(R.id.editmytext));
        }
        for (String s : buttn3) {
            addView(findViewById(R.id.buttnKeys3), s, findViewById(R.id.editmytext));
        }
        // Gives 4 + 3 + 2 = 9, the number of taps per round.
        maximum = buttn.length+buttn2.length+buttn3.length;
    }

    /**
     * Shuffles in place by swapping each position, from the end down to index 1, with a random
     * index from 0 to that position; the caller gets back the same array object.
     */
    private String[] ShuffleArray(String[] ar) {
        Random rnd = new Random();
        for (int i = ar.length - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            // Simple swap
            String a = ar[index];
            ar[index] = ar[i];
            ar[i] = a;
        }

        return ar;
    }

    private void addView(LinearLayout valisLayout, final String text, final EditText editText) {
        LinearLayout.LayoutParams layoutParamsButton = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        layoutParamsButton.rightMargin = 20;
        TextView textView = new TextView(this);
        textView.setLayoutParams(layoutParamsButton);
        textView.setClickable(true);
        textView.setFocusable(true);
        textView.setBackground(getResources().getDrawable(R.drawable.emojikeys));
        textView.setTextColor(getResources().getColor(R.color.brown));
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextSize(30);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myMediaplayer();

                // Nothing disables a key after it is used, so repeated taps on one letter still
                // count; only the total per round is capped.
                if (minimum < maximum) {
                    // Clears the field at the start of each round before the first letter goes in.
                    if (minimum == 0) {
                        editText.setText("");
                    }
                    editText.setText(editText.getText().toString() + text);
                    minimum++;

                    // For example, when minimum goes from 8 to 9 it equals maximum and the nine
                    // typed letters are checked.
                    if (minimum == maximum) {
                        doValidate();
                    }


                }

            }
        });
        valisLayout.addView(textView);
    }

    private void doValidate() {
        // Zeroing the counter here lets the next key tap begin a new round.
        minimum = 0;
        EditText editText = findViewById(R.id.editmytext);
        if (editText.getText().toString().equals(answer)) {
            // The tint is kept after the text is cleared, so it marks the last outcome until the
            // next round is checked.
            editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6614FF00")));
            Doorpopup1();
            editText.setText("");
            rightAnswer();
        } else {
            editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#75FF0000")));
            editText.setText("");
            wrongAnswer();
        }
    }

    public void Doorpopup1() {
        // Content and listener are rebound on each correct answer; tapping next starts quiz 10 and
        // finishes this activity.
        epicDialog.setContentView(R.layout.emoji_quiz_9);
        nextButton = epicDialog.findViewById(R.id.nextEmoji9);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMediaplayer();
                Intent intent = new Intent(EMOJIQUIZ_9_Activity.this, EMOJIQUIZ_10_Activity.class);
                startActivity(intent);
                epicDialog.dismiss();
                finish();
            }
        });

        // Removes the default dialog background so only the layout's own drawing shows.
        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();
    }

    private void myMediaplayer() {
        // A separate player is created per tap and released by its completion listener once the
        // sound ends.
        final MediaPlayer player = MediaPlayer.create(this, R.raw.clickbutton);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    private void wrongAnswer() {
        final MediaPlayer player = MediaPlayer.create(this, R.raw.wrong);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }


    private void rightAnswer() {
        final MediaPlayer player = MediaPlayer.create(this, R.raw.right);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
    private void loadads() {
        AdView        mAdView;
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        // The interstitial is created and starts loading during onCreate, before the skip button
        // can be tapped.
        interstitialAd.setAdUnitId(getResources().getString(R.string.intertstitialAd_id));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Requests another ad after this one closes, then starts quiz 10 and closes this
                // screen.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(EMOJIQUIZ_9_Activity.this, EMOJIQUIZ_10_Activity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
