/*
 * Runs one emoji puzzle in which the player spells the answer by tapping shuffled letter keys that
 * are built at runtime. onCreate shuffles the two letter arrays, turns each letter into a tappable
 * key in one of two rows, and sets maximum to the total key count. Each tap appends a letter and
 * counts it in minimum, and when the count reaches maximum, doValidate compares the typed text
 * with answer. A match opens a dialog whose button moves on to EMOJIQUIZ_9_Activity, and a miss
 * clears the field for another round. The skip button reaches the same next screen, going through
 * an interstitial ad when one has loaded.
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

public class EMOJIQUIZ_8_Activity extends AppCompatActivity {
    /**
     * This is the expected spelling, and it has six letters, the same as the keys in buttn and
     * buttn2 combined, so a full round can equal it.
     */
    private String answer = "ANTMAN";
    private String[] buttn = {"M", "N", "A"};
    private String[] buttn2 = {"N", "A", "T"};
    /**
     * Counts the letters typed in the current round; doValidate resets it to 0 after each full
     * round.
     */
    private int minimum = 0;
    /**
     * Sets the letter count that ends a round; onCreate replaces this starting value with the
     * number of keys.
     */
    private int maximum = 6;
    private Button skip;
    private InterstitialAd interstitialAd;

    Dialog epicDialog;
    private Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_m_o_j_i_q_u_i_z_8_);

        loadads();

        // Shuffling before the keys are built gives each visit a new key order, and the arrays are
        // changed in place.
        this.buttn = ShuffleArray(buttn);
        this.buttn2 = ShuffleArray(buttn2);

        skip = findViewById(R.id.skipBtn);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When an ad is ready, navigation waits for its onAdClosed callback in loadads;
                // otherwise the next quiz starts at once.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(EMOJIQUIZ_8_Activity.this, EMOJIQUIZ_9_Activity.class);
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
        // Here 3 + 3 = 6, so validation fires after the sixth tap.
        maximum = buttn.length+buttn2.length;
    }

    /**
     * Shuffles with Fisher–Yates: walking down from the last slot, each slot swaps with a random
     * slot at or below it, so for three letters i=2 picks from 0..2 and i=1 picks from 0..1.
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

                // Keys stay active after use, so one key can be tapped again and again; this guard
                // only caps a round at maximum letters.
                if (minimum < maximum) {
                    // The first tap of a round empties the field, dropping any text left in it,
                    // before the letter is appended.
                    if (minimum == 0) {
                        editText.setText("");
                    }
                    editText.setText(editText.getText().toString() + text);
                    minimum++;

                    // For example, with maximum 6 the sixth tap raises minimum from 5 to 6 and
                    // validates the six typed letters.
                    if (minimum == maximum) {
                        doValidate();
                    }


                }

            }
        });
        valisLayout.addView(textView);
    }

    private void doValidate() {
        // Resetting first lets the next tap start a fresh round under the guard in the key
        // listener.
        minimum = 0;
        EditText editText = findViewById(R.id.editmytext);
        if (editText.getText().toString().equals(answer)) {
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
        // The layout and listener are set again on every correct answer, and the next button
        // finishes this screen after starting quiz 9.
        epicDialog.setContentView(R.layout.emoji_quiz_8);
        nextButton = epicDialog.findViewById(R.id.nextEmoji8);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMediaplayer();
                Intent intent = new Intent(EMOJIQUIZ_8_Activity.this, EMOJIQUIZ_9_Activity.class);
                startActivity(intent);
                epicDialog.dismiss();
                finish();
            }
        });

        // A transparent window background lets the dialog layout draw its own shape without the
        // default frame.
        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();
    }

    private void myMediaplayer() {
        // Each sound gets a new player, which its completion listener frees, so overlapping taps
        // each play fully.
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
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.intertstitialAd_id));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Loads a fresh ad and then leaves for the next quiz; when the skip button has
                // shown the ad, this callback is what moves on.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(EMOJIQUIZ_8_Activity.this, EMOJIQUIZ_9_Activity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
