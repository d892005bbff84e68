/*
 * Runs an eight-letter emoji quiz round: two rows of shuffled letter keys fill one text field, and
 * after eight taps the entry is compared with answer. A correct entry opens a dialog leading to
 * EMOJIQUIZ_3_Activity; a wrong one is cleared for a retry. minimum is the tap count shared by all
 * key listeners and reset by doValidate. The skip button also leads to EMOJIQUIZ_3_Activity, right
 * away or after an interstitial closes.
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

public class EMOJIQUIZ_2_Activity extends AppCompatActivity {
    /**
     * Matched with equals against the eight-letter entry; its letters are those of buttn and
     * buttn2 together.
     */
    private String   answer ="LIONKING";
    /**
     * Holds one letter twice, as buttn2 does; the two keys type the same letter, so either may be
     * tapped for it.
     */
    private String[] buttn = new String[]  {"G","I","O","I"};
    private String[] buttn2 = new String[]  {"N","L","K","N"};
    Dialog epicDialog;
    private int minimum = 0;
    /**
     * Number of taps that completes an entry; it equals the answer length, eight.
     */
    private int maximum = 8;
    private Button nextButton;
    private Button skip;

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_m_o_j_i_q_u_i_z_2_);

        // loadads assigns interstitialAd before the skip listener below can read it.
        loadads();
        buttn = this.ShuffleArray(buttn);
        buttn2 =this.ShuffleArray(buttn2);


        // skipButton
        skip = findViewById(R.id.skipBtn);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When an ad is shown, its onAdClosed handler does the navigation; when none is
                // loaded, the activity moves on directly.
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                }

                else {
                    Intent skip_intent =new Intent(EMOJIQUIZ_2_Activity.this,EMOJIQUIZ_3_Activity.class);

                    startActivity(skip_intent);
                    finish();
                }

            }
        });

        //Doorpopup
        epicDialog =new Dialog(this);

        // Both rows share editmytext, so taps on either row extend the same entry.
        for (final String s : buttn) {
            addView(findViewById(R.id.buttnKeys), s, findViewById(R.id.editmytext));
        }
        for (final String s : buttn2) {
            addView(findViewById(R.id.buttnKeys2), s, findViewById(R.id.editmytext));
        }
        maximum = 8;
    }

    /**
     * Swaps each position, from the end, with a random index at or below it, changing the array in
     * place and returning it. With four items, index 3 pairs with 0..3, then 2 with 0..2, then 1
     * with 0..1.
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
     * Adds one letter key to linearLayoutview; each tap plays the click sound and appends text to
     * editText until an entry is complete.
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
                    // The first tap of an attempt empties the field, so nothing from before stays
                    // in the entry.
                    if (minimum == 0) {editText.setText("");}

                    editText.setText(editText.getText().toString() + text);
                    minimum++;
                    // After seven taps minimum is 7; the eighth raises it to 8 and calls
                    // doValidate.
                    if (minimum == maximum) {doValidate();}
                }
            }
        });
        linearLayoutview.addView(textView);
    }

    //DO VALIDATE QUIZ ANSWER
    private void doValidate(){
        // Zeroing first closes the attempt whatever the result, so the next tap starts over.
        minimum = 0;
        EditText edtxt = findViewById(R.id.editmytext);

        // Exact, case-sensitive match; the same letters in another order fail.
        if (edtxt.getText().toString().equals(answer)) {
            edtxt.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6614FF00")));
            // On a match the result dialog opens, the field is cleared and the right-answer sound
            // plays.
            Doorpopup1();
            edtxt.setText("");
            rightAnswer();

        } else {
            edtxt.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#75FF0000")));
            edtxt.setText("");
            wrongAnswer();
        }
    }

    /**
     * Result dialog: its next button plays a click, starts EMOJIQUIZ_3_Activity, dismisses the
     * dialog and finishes this activity.
     */
    public void Doorpopup1(){
        epicDialog.setContentView(R.layout.emoji_quiz_2);


        nextButton = epicDialog.findViewById(R.id.nextEmoji2);
        nextButton.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                //Sound effect
                myMediaplayer();
                Intent nextintent1 =new Intent(EMOJIQUIZ_2_Activity.this,EMOJIQUIZ_3_Activity.class);
                startActivity(nextintent1);
                epicDialog.dismiss();
                finish();
            }
        });
        // A transparent window background leaves only the dialog layout itself visible.
        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();

    }

    // Mediaplayer Function
    private void myMediaplayer(){
        // Each call gets its own player, which releases itself when playback completes.
        MediaPlayer mediaPlayer=MediaPlayer.create(this,R.raw.clickbutton);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }


    // Wrong ansewer sound effect
    private void wrongAnswer(){
        MediaPlayer mediaPlayer1=MediaPlayer.create(this,R.raw.wrong);
        mediaPlayer1.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer1.start();
    }

    //Right ansewer sound effect
    private  void rightAnswer(){
        MediaPlayer mediaPlayer2=MediaPlayer.create(this,R.raw.right);
        mediaPlayer2.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer2.start();
    }

    /**
     * Requests the banner ad and the first interstitial; the close listener loads a replacement
     * interstitial and then opens EMOJIQUIZ_3_Activity.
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

                Intent intent =new Intent(EMOJIQUIZ_2_Activity.this, EMOJIQUIZ_3_Activity.class);


                startActivity(intent);
                finish();
            }
        });
    }


}
