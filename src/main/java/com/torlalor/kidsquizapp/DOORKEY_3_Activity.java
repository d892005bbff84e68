/*
 * Runs one spelling puzzle screen. The letters are shuffled into two rows of tiles, and each tap
 * adds its letter to a text field that all the tiles share. Once there have been as many taps as
 * the answer has letters, the entry is compared with the answer. A match opens a dialog whose
 * button leads to DOORKEY_4_Activity, and a miss clears the field for another attempt. The skip
 * button and the interstitial's close callback lead to that same next screen, so every way out
 * goes forward.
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

public class DOORKEY_3_Activity extends AppCompatActivity {
    Dialog epicDialog;
    /**
     * The word the player must spell. At the end of onCreate its length sets how many taps make
     * one attempt.
     */
    private String answer = "TITANIC";

    private Button nextButton;
    /**
     * The first row's letters. Together with buttn2 there is one tile per letter of TITANIC, seven
     * in all. Tiles stay enabled, so a letter can be tapped more than once in an attempt.
     */
    private String[] buttn = new String[]{"I","C", "T", "A",};
    private String[] buttn2 = new String[]{"T","N", "I"};

    /**
     * Counts the taps in the current attempt. It rises from 0 to maximum, and doValidate sets it
     * back to 0.
     */
    private int minimum = 0;
    private int maximum = 7;
    /**
     * Assigned in loadads, which onCreate calls before the skip listener can ever fire.
     */
    private InterstitialAd interstitialAd;

    private Button skip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_o_o_r_k_e_y_3_);

        loadads();
        // Both rows are shuffled in place before any tile is built, so the tile order changes each
        // time the screen is created.
        buttn = ShuffleArray(buttn);
        buttn2 = ShuffleArray(buttn2);

        skip = findViewById(R.id.skipBtn);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the interstitial has finished loading it is shown, and the move to the next
                // screen happens in onAdClosed. Otherwise the next screen opens at once.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                else {
                    Intent intent = new Intent(DOORKEY_3_Activity.this,DOORKEY_4_Activity.class);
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
        // Replaces the field's starting value so that an attempt always has exactly as many taps
        // as the answer has letters, 7 here.
        maximum = answer.length();
    }
    private String[] ShuffleArray(String[] array)
    {
        Random rnd = new Random();
        // A Fisher-Yates shuffle done in place. For a length of 4, i takes the values 3, 2 and 1,
        // and each step swaps slot i with a random slot from 0 to i, which may be i itself. An
        // array of length 0 or 1 comes back unchanged, and the array returned is the one passed
        // in.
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
     * Builds one tappable TextView tile showing bttn and adds it to the given row. Its click
     * listener keeps bttn and editText.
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

                myMediaplayer();

                if(minimum<maximum) {
                    // The first tap of an attempt wipes any leftover text before appending, for
                    // example a typed entry or the field after a miss.
                    if (minimum == 0) {
                        editText.setText("");
                    }
                    String numstring = editText.getText().toString();
                    numstring += bttn;
                    editText.setText(numstring);
                    minimum++;
                    // The tap that brings the count up to the answer's length starts the check.
                    // For TITANIC this is the seventh tap.
                    if (minimum == maximum) {
                        doValidate();
                    }
                }
            }
        });
        linearLayout.addView(btn);
    }

    private void doValidate() {
        // Resets the count before anything else, so the next tap starts a fresh attempt whatever
        // the result.
        minimum = 0;
        final EditText editText = findViewById(R.id.editmytext);

        // Exact, case-sensitive comparison. The tiles only ever add the capital letters that the
        // answer uses.
        if (editText.getText().toString().equals(answer)) {
            editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6614FF00")));
            // The dialog opens, then the field is cleared and the success sound plays.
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
     * Sets the dialog layout and wires its button on each call. The button starts the next screen,
     * dismisses the dialog, then finishes this activity so that Back does not come back here.
     */
    public void Doorpopup1() {
        epicDialog.setContentView(R.layout.doorpopup3);
        nextButton = epicDialog.findViewById(R.id.nextDoorBtn3);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMediaplayer();
                Intent intent = new Intent(DOORKEY_3_Activity.this,DOORKEY_4_Activity.class);
                startActivity(intent);
                epicDialog.dismiss();
                finish();
            }
        });

        // A transparent window background, so that only the layout's own drawing shows.
        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();
    }

    /**
     * Creates a fresh player for each tap and releases it when the sound completes. This lets taps
     * in quick succession overlap without sharing a player.
     */
    private void myMediaplayer() {
        MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.clickbutton);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }

    /**
     * Follows the same create, release-on-completion and start pattern as the click sound, here
     * with the miss sound.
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
     * Requests the banner ad and the first interstitial. The interstitial can only be shown from
     * the skip button, which is wired after this method returns.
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
                // Requests a fresh interstitial after each close, then moves on to the next
                // screen.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(DOORKEY_3_Activity.this,DOORKEY_4_Activity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
