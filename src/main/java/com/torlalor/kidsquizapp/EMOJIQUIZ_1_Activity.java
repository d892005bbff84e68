/*
 * Runs one emoji quiz round: shuffled letter keys in two rows append to one text field, and when
 * as many letters as the answer has are entered, the field is checked. A match shows a dialog
 * whose button opens EMOJIQUIZ_2_Activity; a miss clears the field for another try. Every key
 * listener shares the counter minimum, which doValidate resets. Skipping reaches the same next
 * activity, either directly or through the interstitial's close listener.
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

public class EMOJIQUIZ_1_Activity extends AppCompatActivity {
    /**
     * Checked with equals, so case and order count; the letters of buttn and buttn2 together are
     * exactly its letters.
     */
    private String   answer ="FACEBOOK";
    private String[] buttn = new String[]  {"E","B","O","A"};
    private String[] buttn2 = new String[]  {"O","F","K","C"};
    Dialog epicDialog;
    /**
     * Letters typed in the current attempt; each tap adds one, and doValidate resets it to 0.
     */
    private int minimum = 0;
    /**
     * Entry length that triggers the check; it equals the answer length, eight, because an entry
     * of any other length could never match.
     */
    private int maximum = 8;
    private Button nextButton;
    private Button skip;

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_m_o_j_i_q_u_i_z_1_);

         // Has to run before any skip click can happen, since the skip listener reads
         // interstitialAd, which loadads assigns.
         loadads();
         buttn = this.ShuffleArray(buttn);
         buttn2 =this.ShuffleArray(buttn2);

        //skipButton
        skip = findViewById(R.id.skipBtn);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Showing the ad is enough here, because onAdClosed in loadads starts
                // EMOJIQUIZ_2_Activity after the user closes it; with no loaded ad the move
                // happens at once.
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                }

                else {
                    Intent skip_intent =new Intent(EMOJIQUIZ_1_Activity.this,EMOJIQUIZ_2_Activity.class);

                    startActivity(skip_intent);
                    finish();
                }


            }
        });

        //Docrpopup
        epicDialog =new Dialog(this);

        // Every key writes to the same editmytext field, so both rows build one entry.
        for (final String s : buttn) {
            addView(findViewById(R.id.buttnKeys), s, findViewById(R.id.editmytext));
        }
        for (final String s : buttn2) {
            addView(findViewById(R.id.buttnKeys2), s, findViewById(R.id.editmytext));
        }
        maximum = 8;
    }

    /**
     * In-place Fisher–Yates shuffle: for length 4, i=3 swaps with a random index 0..3, i=2 with
     * 0..2, then i=1 with 0..1. The passed array is changed and also returned; an array of length
     * 0 or 1 is left unchanged.
     */
    private String[] ShuffleArray(String[] array){
        Random rand = new Random();
        int a;
        String temp;

        for (int i = array.length - 1; i > 0; i--) {
            a = rand.nextInt(i + 1);
            temp =array[a];
            array[a] = array[i];
            array[i] = temp;
        }

        return array;
    }


    /**
     * Builds one tappable letter key, styled from app resources, whose listener feeds text into
     * editText.
     */
    private void addView(final LinearLayout linearLayoutview, final String text, final EditText editText) {
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.rightMargin = 20;

        TextView textView = new TextView(this);
        textView.setLayoutParams(layoutparams);
        textView.setClickable(true);
        textView.setFocusable(true);
        textView.setBackground(getResources().getDrawable(R.drawable.emojikeys));
        textView.setTextColor(getResources().getColor(R.color.brown));
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextSize(30);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMediaplayer();
                if (minimum < maximum) {
                    if (minimum == 0) {editText.setText("");}

                    editText.setText(editText.getText().toString() + text);
                    minimum++;
                    // Taps one to seven only append; the eighth makes minimum equal maximum, and
                    // doValidate checks the eight letters.
                    if (minimum == maximum) {doValidate();}
                }
            }
        });
        linearLayoutview.addView(textView);
    }

    //DO VALIDATE QUIZ ANSWER
    private void doValidate(){
        // Reset first so the next tap after either outcome begins a new attempt.
        minimum = 0;
        EditText edtxt = findViewById(R.id.editmytext);

        if (edtxt.getText().toString().equals(answer)) {
            edtxt.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6614FF00")));

            Doorpopup1();
            edtxt.setText("");
            rightAnswer();

        } else {
            // A miss tints the field differently and empties it for a full re-entry.
            edtxt.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#75FF0000")));
            edtxt.setText("");

            // Wrong Answer sound effetct
            wrongAnswer();
        }
    }

    /**
     * Fills the shared dialog with the result layout; its next button opens EMOJIQUIZ_2_Activity,
     * dismisses the dialog and finishes this quiz.
     */
    public void Doorpopup1(){
        epicDialog.setContentView(R.layout.emoji_quiz_1);


        nextButton = epicDialog.findViewById(R.id.nextEmoji1);
        nextButton.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                //Sound effect
                myMediaplayer();
                Intent nextintent1 =new Intent(EMOJIQUIZ_1_Activity.this,EMOJIQUIZ_2_Activity.class);
                startActivity(nextintent1);
                epicDialog.dismiss();
                finish();
            }
        });

        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();

    }
 // Mediaplayer Function
    private void myMediaplayer(){
        // A new player per call, released by its own completion listener once the clip ends, so
        // quick taps each get their own sound.
        MediaPlayer mediaPlayer=MediaPlayer.create(this,R.raw.clickbutton);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }

    private void wrongAnswer(){
        // Wrong ansewer sound effect
        MediaPlayer mediaPlayer1=MediaPlayer.create(this,R.raw.wrong);
        mediaPlayer1.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer1.start();
    }
    private  void rightAnswer(){
        //Right ansewer sound effect
        MediaPlayer mediaPlayer2=MediaPlayer.create(this,R.raw.right);
        mediaPlayer2.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer2.start();
    }

    /**
     * Loads the banner and the first interstitial; after each close the listener requests a fresh
     * interstitial and then moves to EMOJIQUIZ_2_Activity.
     */
    private void loadads() {
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //interstitial ads

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.intertstitialAd_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        interstitialAd.setAdListener( new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Interstitialad
                AdRequest interadd =new AdRequest.Builder().build();
                interstitialAd.loadAd(interadd);
                // usng intent load a new page

                Intent intent =new Intent(EMOJIQUIZ_1_Activity.this, EMOJIQUIZ_2_Activity.class);


                startActivity(intent);
                finish();
            }
        });
    }


}
