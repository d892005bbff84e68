/*
 * Runs a six-letter emoji quiz round: shuffled keys in two rows of three append letters to one
 * text field, and the sixth tap compares the entry with answer. A match opens a dialog leading to
 * EMOJIEQUIZ_4_Activity; a mismatch empties the field for another attempt. Key listeners share the
 * counter minimum, which doValidate resets to 0. Skip reaches EMOJIEQUIZ_4_Activity either at once
 * or, when an interstitial is loaded, from that ad's close listener.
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

public class EMOJIQUIZ_3_Activity extends AppCompatActivity {
    /**
     * Compared by equals with a six-letter entry; buttn and buttn2 together hold its letters, one
     * key each.
     */
    private String   answer ="IPHONE";
    private String[] buttn = new String[]  {"H","E","O"};
    private String[] buttn2 = new String[]  {"N","P","I"};
    Dialog epicDialog;
    /**
     * Taps in the current attempt, shared by all six key listeners.
     */
    private int minimum = 0;
    /**
     * Six, the answer length; with any other value the entry length would differ from answer and
     * no entry could match.
     */
    private int maximum = 6;
    private Button nextButton;
    private Button skip;

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_m_o_j_i_q_u_i_z_3_);
        // Sets interstitialAd, which the skip listener reads when clicked, so it has to run first.
        loadads();
        // Shuffled before the keys are built, so the on-screen order changes each launch.
        buttn = this.ShuffleArray(buttn);
        buttn2 =this.ShuffleArray(buttn2);



            //skipButton
            skip = findViewById(R.id.skipBtn);
            skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // If an ad is ready it is shown, and its onAdClosed opens the next quiz;
                    // otherwise the next quiz opens directly.
                    if (interstitialAd.isLoaded()){
                        interstitialAd.show();
                    }

                    else {
                        Intent skip_intent =new Intent(EMOJIQUIZ_3_Activity.this,EMOJIEQUIZ_4_Activity.class);

                        startActivity(skip_intent);
                        finish();
                    }

                }
            });





        //Docrpopup
        epicDialog =new Dialog(this);

        // Both rows feed the one editmytext field.
        for (final String s : buttn) {
            addView(findViewById(R.id.buttnKeys), s, findViewById(R.id.editmytext));
        }
        for (final String s : buttn2) {
            addView(findViewById(R.id.buttnKeys2), s, findViewById(R.id.editmytext));
        }
        maximum = 6;
    }

    /**
     * Fisher–Yates in place: with three items, i=2 swaps with a random index 0..2, then i=1 with
     * 0..1; the same array object is returned.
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
     * Creates one letter key in linearLayoutview whose tap plays a click and appends text to
     * editText, counting toward maximum.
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
                    // A fresh attempt always begins with an empty field.
                    if (minimum == 0) {editText.setText("");}

                    editText.setText(editText.getText().toString() + text);
                    minimum++;
                    // Taps one to five only append; the sixth makes minimum 6, and doValidate
                    // runs.
                    if (minimum == maximum) {doValidate();}
                }
            }
        });
        linearLayoutview.addView(textView);
    }

    //DO VALIDATE QUIZ ANSWER
    private void doValidate(){
        // Closing the attempt before checking lets the next tap start over on either outcome.
        minimum = 0;
        EditText edtxt = findViewById(R.id.editmytext);

        if (edtxt.getText().toString().equals(answer)) {
            edtxt.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6614FF00")));

            // A correct entry shows the result dialog, then clears the field and plays the
            // right-answer sound.
            Doorpopup1();
            edtxt.setText("");
            rightAnswer();

        } else {
            // A wrong entry gets a different tint and is emptied before the wrong-answer sound
            // plays.
            edtxt.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#75FF0000")));
            edtxt.setText("");

            // Wrong Answer sound effetct
            wrongAnswer();
        }
    }

    /**
     * Loads the result layout into the shared dialog; its next button clicks, opens
     * EMOJIEQUIZ_4_Activity, dismisses the dialog and finishes this round.
     */
    public void Doorpopup1(){
        epicDialog.setContentView(R.layout.emoji_quiz_3);


        nextButton = epicDialog.findViewById(R.id.nextEmoji3);
        nextButton.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                //Sound effect
                myMediaplayer();
                Intent nextintent1 =new Intent(EMOJIQUIZ_3_Activity.this,EMOJIEQUIZ_4_Activity.class);
                startActivity(nextintent1);
                epicDialog.dismiss();
                finish();
            }
        });


        // A transparent window background leaves only the layout's own content visible.
        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();

    }
    // Mediaplayer Function
    private void myMediaplayer(){
        // A new player for each click, released in its completion listener after the clip ends.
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
     * Starts the banner load and the first interstitial; after an interstitial closes, the
     * listener loads another and opens EMOJIEQUIZ_4_Activity.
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

                Intent intent =new Intent(EMOJIQUIZ_3_Activity.this, EMOJIEQUIZ_4_Activity.class);


                startActivity(intent);
                finish();
            }
        });
    }



}
