/*
 * Runs the TADPOLE spelling puzzle. Shuffled letter tiles in two rows feed one shared text field,
 * one letter per tap, and the tap count is kept in minimum. When the count reaches the answer's
 * length, doValidate compares the entry with the answer and resets the count. A match opens a
 * dialog that leads to DOORKEY_6_Activity, and a miss clears the field with a sound. The skip
 * button goes to the same screen, either directly or after the interstitial closes.
 */
package com.torlalor.kidsquizapp;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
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

public class DOORKEY_5_Activity extends AppCompatActivity {
    Dialog epicDialog;
    /**
     * The word to spell. Its length, 7, becomes maximum once onCreate finishes.
     */
    private String answer = "TADPOLE";

    private Button nextButton;
    /**
     * Four tiles here and three in buttn2 make one tile per letter of TADPOLE. Tiles are never
     * disabled, so any letter may be used repeatedly in an attempt.
     */
    private String[] buttn = new String[]{"O","E", "T","P",};
    private String[] buttn2 = new String[]{"L","D","A"};

    /**
     * Taps so far in this attempt. It starts at 0, and doValidate returns it to 0 after every
     * check.
     */
    private int minimum = 0;
    private int maximum = 7;

    /**
     * Set by loadads before the skip button gets its listener.
     */
    private InterstitialAd interstitialAd;

    private Button skip;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_o_o_r_k_e_y_5_);

        loadads();

        // Each row's letters are shuffled in place, so the tile layout differs between launches of
        // this screen.
        buttn = ShuffleArray(buttn);
        buttn2 = ShuffleArray(buttn2);

        skip = findViewById(R.id.skipBtn);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an interstitial ready, it is shown and onAdClosed does the navigation. If
                // it is not loaded yet, the skip moves on immediately.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                else {
                    Intent intent = new Intent(DOORKEY_5_Activity.this,DOORKEY_6_Activity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        epicDialog = new Dialog(this);

        for (String string : buttn) {
            addView(findViewById(R.id.buttnKeys), string, findViewById(R.id.editmytext));
        }

        for (String string : buttn2) {
            addView(findViewById(R.id.buttnKeys2), string, findViewById(R.id.editmytext));

        }
        // Overwrites the initial 7 with the answer's length, so changing the answer keeps the
        // attempt size correct.
        maximum = answer.length();
    }
        private String[] ShuffleArray(String[] array)
        {
            Random rnd = new Random();
            // An in-place Fisher-Yates shuffle. For 4 letters, i runs 3, 2, 1 and slot i swaps
            // with a random slot from 0 to i, sometimes itself. Arrays shorter than 2 are left as
            // they are, and the same array object is returned.
            for (int i = array.length - 1; i > 0; i--)
            {
                int index = rnd.nextInt(i + 1);
                // Simple swap
                String a = array[index];
                array[index] = array[i];
                array[i] = a;
            }
            return array;
        }

        /**
         * Makes a tile showing bttn, styles it, and adds it to the row. The click listener keeps
         * both the letter and the field to write into.
         */
        private void addView(LinearLayout linearLayout, String bttn, EditText editText) {
            LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = 20;
            final TextView btn = new TextView(this);
            btn.setLayoutParams(layoutParams);
            btn.setClickable(true);
            btn.setFocusable(true);
            Drawable drawable = getResources().getDrawable(R.drawable.greendoorkey);
            btn.setBackground(drawable);
            btn.setTextColor(getResources().getColor(R.color.popColor));
            btn.setGravity(Gravity.CENTER);
            btn.setText(bttn);
            btn.setTextSize(30);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The click sound plays before the count is checked, on every tap.
                    myMediaplayer();

                    if(minimum<maximum) {
                        // On the first tap of an attempt the field is emptied, dropping text left
                        // from earlier.
                        if (minimum == 0) {
                            editText.setText("");
                        }
                        String numstring = editText.getText().toString();
                        numstring += bttn;
                        editText.setText(numstring);
                        minimum++;
                        // The seventh tap for TADPOLE reaches maximum and hands the entry to
                        // doValidate. Earlier taps only append.
                        if (minimum == maximum) {
                            doValidate();
                        }
                    }
                }
            });
            linearLayout.addView(btn);
        }

        private void doValidate() {
            // Zeroing the counter first means the next tap after either outcome starts a clean
            // attempt.
            minimum = 0;
            final EditText editText = findViewById(R.id.editmytext);

            // A match needs the exact string, same case and length, for example TADPOLE but not
            // TADPOEL.
            if (editText.getText().toString().equals(answer)) {
                editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6614FF00")));
                // Shows the dialog before the field is cleared and the success sound starts.
                Doorpopup1();
                editText.setText("");
                rightAnswer();
            } else {
                editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#75FF0000")));
                editText.setText("");
                wrongAnswer();
            }

        }

        /**
         * Replaces the dialog content and rewires the button on each call. Its click plays the
         * click sound, starts the next screen, dismisses the dialog and finishes this activity so
         * it leaves the back stack.
         */
        public void Doorpopup1() {
            epicDialog.setContentView(R.layout.doorpopup5);
            nextButton = epicDialog.findViewById(R.id.nextDoorBtn5);
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myMediaplayer();
                    Intent intent = new Intent(DOORKEY_5_Activity.this,DOORKEY_6_Activity.class);
                    startActivity(intent);
                    epicDialog.dismiss();
                    finish();
                }
            });

            // A transparent window background, so that only the layout's own shapes show.
            epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            epicDialog.show();
        }

    /**
     * Each call makes its own player and releases it in the completion listener, so players do not
     * pile up across many taps.
     */
    private void myMediaplayer() {
        MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.clickbutton);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }

    /**
     * Uses the same create, release and start pattern for the miss sound, and rightAnswer does the
     * same for the match sound.
     */
    private void wrongAnswer(){
        MediaPlayer mediaPlayer = MediaPlayer.create(this,R.raw.wrong);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }
    private void rightAnswer(){
        MediaPlayer mediaPlayer = MediaPlayer.create(this,R.raw.right);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }
    /**
     * Starts the banner load and the first interstitial load. The close listener is attached here,
     * before the skip button could show the ad.
     */
    private void loadads() {
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.intertstitialAd_id));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                super.onAdClosed();
                // Loads the next interstitial as soon as one closes, then goes to the next screen
                // and finishes this one.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(DOORKEY_5_Activity.this,DOORKEY_6_Activity.class);
                startActivity(intent);
                finish();
            }
        });
    }
    }
