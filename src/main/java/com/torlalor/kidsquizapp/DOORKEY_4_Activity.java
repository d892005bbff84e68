/*
 * Runs the CAMEL spelling puzzle. Letter tiles are shuffled into two rows, and each tap appends
 * its letter to one shared text field. When there have been as many taps as the answer is long,
 * doValidate compares the entry with the answer. A match opens a dialog leading to
 * DOORKEY_5_Activity, and a miss clears the field. Skipping, whether or not an interstitial is
 * shown first, also ends on that next screen.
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

public class DOORKEY_4_Activity extends AppCompatActivity {
    Dialog epicDialog;
    /**
     * The target word. At the end of onCreate its length becomes the number of taps per attempt.
     */
    private String answer = "CAMEL";

    private Button nextButton;
    /**
     * Three tiles here and two in buttn2 give one tile per letter of CAMEL. A tile can be tapped
     * again, since nothing disables it.
     */
    private String[] buttn = new String[]{"M","C","E",};
    private String[] buttn2 = new String[]{"L","A"};

    /**
     * The tap count for the current attempt, kept between 0 and maximum and reset by doValidate.
     */
    private int minimum = 0;
    private int maximum = 5;
    /**
     * Created in loadads, which runs first in onCreate so the skip listener always finds it set.
     */
    private InterstitialAd interstitialAd;

    private Button skip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_o_o_r_k_e_y_4_);

        loadads();
        // Both arrays are shuffled in place before their tiles are created.
        buttn = ShuffleArray(buttn);
        buttn2 = ShuffleArray(buttn2);

        skip = findViewById(R.id.skipBtn);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded interstitial is shown and its close callback navigates. Without one,
                // the skip goes straight to the next screen.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                else {
                    Intent intent = new Intent(DOORKEY_4_Activity.this,DOORKEY_5_Activity.class);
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
        // Ties the count per attempt to the answer, 5 for CAMEL, whatever the field started at.
        maximum = answer.length();
    }
    private String[] ShuffleArray(String[] array)
    {
        Random rnd = new Random();
        // Shuffles in place from the last slot down. With 3 elements, i is 2 and then 1, and each
        // swap partner is drawn from 0 to i inclusive. The array passed in is the one returned.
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
     * Creates one letter tile with a margin, background and centered text, then appends it to the
     * row. The listener keeps the letter and the shared field.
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
                    // A new attempt starts by clearing the field, so text from before is not
                    // counted.
                    if (minimum == 0) {
                        editText.setText("");
                    }
                    String numstring = editText.getText().toString();
                    numstring += bttn;
                    editText.setText(numstring);
                    minimum++;
                    // The fifth tap for CAMEL fills the attempt and triggers the check.
                    if (minimum == maximum) {
                        doValidate();
                    }
                }
            }
        });
        linearLayout.addView(btn);
    }

    private void doValidate() {
        // The counter goes back to 0 first, so both a match and a miss leave the screen ready for
        // a new attempt.
        minimum = 0;
        final EditText editText = findViewById(R.id.editmytext);

        // Compares the whole entry with the answer, exact and case-sensitive.
        if (editText.getText().toString().equals(answer)) {
            editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6614FF00")));
            // Shows the dialog, then clears the field and plays the success sound.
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
     * Loads the dialog's layout and attaches its button handler on each call. The handler opens
     * the next screen, dismisses the dialog and finishes this activity.
     */
    public void Doorpopup1() {
        epicDialog.setContentView(R.layout.doorpopup4);
        nextButton = epicDialog.findViewById(R.id.nextDoorBtn4);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMediaplayer();
                Intent intent = new Intent(DOORKEY_4_Activity.this,DOORKEY_5_Activity.class);
                startActivity(intent);
                epicDialog.dismiss();
                finish();
            }
        });

        // Makes the dialog window see-through around the layout.
        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();
    }

    /**
     * Uses a new player per tap, released by the completion listener after the sound ends.
     */
    private void myMediaplayer() {
        MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.clickbutton);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }

    /**
     * Uses the same per-call player pattern for the miss sound, with rightAnswer below doing the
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
     * Loads the banner and prepares the interstitial. The close listener is set here, before any
     * show can happen from the skip button.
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
                // Queues another interstitial load, then opens the next screen and finishes this
                // one.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(DOORKEY_4_Activity.this,DOORKEY_5_Activity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
