/*
 * Runs an emoji-quiz level in which the player builds a word by tapping randomly ordered letter
 * tiles that append to a single text field. onCreate loads ads, shuffles two letter arrays,
 * creates a clickable TextView for each letter with addView, and sets up the skip button. Taps
 * share the minimum counter; when it reaches maximum, doValidate checks the field against answer,
 * tints it, plays a result sound and clears it. A correct answer opens epicDialog, whose next
 * button opens EMOJIQUIZ_8_Activity; skip reaches the same screen either directly or after an
 * interstitial closes.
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

public class EMOJIQUIZ_7_Activity extends AppCompatActivity {
    /**
     * Checked with exact, case-sensitive equality; its 8 letters must equal maximum.
     */
    private String answer = "STARFISH";
    /**
     * Two rows of 4 make the 8 tiles, with S twice for the two S's in STARFISH. A tile can be
     * tapped more than once.
     */
    private String[] buttn = {"I","R","S","F"};
    private String[] buttn2 = {"T","S","H","A"};
    private Button skip,nextButton;
    Dialog epicDialog;
    /**
     * Count of taps in the current round, kept between 0 and maximum and cleared by doValidate.
     */
    private int minimum = 0;
    private int maximum = 8;
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_m_o_j_i_q_u_i_z_7_);
        loadads();
        buttn=ShuffleArray(buttn);
        buttn2=ShuffleArray(buttn2);
        skip=findViewById(R.id.skipBtn);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A loaded interstitial is shown and navigation happens in onAdClosed; without
                // one, level 8 starts immediately.
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
                else{
                    Intent i =new Intent(EMOJIQUIZ_7_Activity.this,EMOJIQUIZ_8_Activity.class);
                    startActivity(i);finish();
                }
            }
        });
        // One dialog for the activity's lifetime; Doorpopup1 sets its content and shows it.
        epicDialog = new Dialog(this);
        EditText edtmytx = findViewById(R.id.editmytext);
        LinearLayout kLayout = findViewById(R.id.buttnKeys);
        for(String buttons : buttn){
            addView(kLayout, buttons, edtmytx);
        }
        // Both rows pass the same field, so their letters combine into one entry.
        kLayout = findViewById(R.id.buttnKeys2);
        for(String buttons : buttn2){
            addView(kLayout, buttons, edtmytx);
        }

        // Must equal the length of answer.
        maximum = 8;
    }
    /**
     * In-place Fisher–Yates: each position from the end down to 1 swaps with a random position at
     * or before it. For 4 letters, the swaps pick indices from 0..3, 0..2 and 0..1 in turn; length
     * 0 or 1 leaves the array as is. The same array object is returned.
     */
    private String[] ShuffleArray(String[] ar)
    {
        Random rnd = new Random();
        for (int i = ar.length - 1; i > 0; i--)
        {
            int index = rnd.nextInt(i + 1);

            String a = ar[index];
            ar[index] = ar[i];
            ar[i] = a;
        }
        return ar;
    }

    /**
     * Adds one letter tile to kLayout. Its listener relies on the activity-wide minimum and
     * maximum, which all tiles share.
     */
    private void addView(LinearLayout kLayout, final String text, final EditText edtmytx){
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lparams.setMargins(0,0,20,0);
        final TextView tv = new TextView(this);
        tv.setLayoutParams(lparams);
        tv.setClickable(true);
        tv.setFocusable(true);
        tv.setBackground(getResources().getDrawable(R.drawable.emojikeys));
        tv.setTextColor(getResources().getColor(R.color.brown));
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextSize(30);
        tv.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                myMediaplayer();
                // Extra taps after the limit do nothing except play the click.
                if(minimum <maximum) {
                    // Clears the field at the start of each round, so any text typed into it
                    // directly is dropped.
                    if (minimum == 0) {
                        edtmytx.setText("");
                    }
                    edtmytx.setText(edtmytx.getText().toString() + text);
                    minimum++;

                    // On the eighth tap the check runs; S,T,A,R,F,I,S,H gives "STARFISH" and
                    // matches.
                    if (minimum == maximum) {
                        doValidate();
                    }
                }

            }
        });
        kLayout.addView(tv);
    }
    private void doValidate(){
        // Cleared before comparing so the next round always starts at zero.
        minimum = 0;
        EditText edtmytx = findViewById(R.id.editmytext);
        if(edtmytx.getText().toString().equals(answer)){
            edtmytx.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6614FF00")));
            // The popup opens, then the field is cleared and the success sound plays.
            Doorpopup1();
            edtmytx.setText("");
            rightAnswer();
        }
        else{
            edtmytx.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#75FF0000")));
            edtmytx.setText("");
            wrongAnswer();
        }
    }
    /**
     * Puts this level's layout on the shared dialog and binds its next button to play a click,
     * open level 8, dismiss the dialog and finish.
     */
    public void Doorpopup1() {
        epicDialog.setContentView(R.layout.emoji_quiz_7);
        nextButton=epicDialog.findViewById(R.id.nextEmoji7);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myMediaplayer();
                Intent i = new Intent(EMOJIQUIZ_7_Activity.this, EMOJIQUIZ_8_Activity.class);
                startActivity(i);
                epicDialog.dismiss();
                finish();

            }
        });
        // A transparent window background hides the default dialog frame behind the custom layout.
        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();
    }
    /**
     * Creates a new player for every click and releases it when playback completes, so overlapping
     * taps each get their own sound.
     */
    private void myMediaplayer(){
        MediaPlayer player = MediaPlayer.create(this,R.raw.clickbutton);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
    private void wrongAnswer(){
        MediaPlayer player = MediaPlayer.create(this,R.raw.wrong);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
    private void rightAnswer(){
        MediaPlayer player = MediaPlayer.create(this,R.raw.right);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
    /**
     * Loads the banner and the first interstitial. On close, the listener requests another
     * interstitial and launches level 8, which ends the skip path when an ad was shown.
     */
    private void loadads(){
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.intertstitialAd_id));
        AdRequest request =new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
        interstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed(){
                super.onAdClosed();
                AdRequest request = new AdRequest.Builder().build();
                interstitialAd.loadAd(request);

                Intent intent=new Intent(EMOJIQUIZ_7_Activity.this,EMOJIQUIZ_8_Activity.class);
                startActivity(intent);
                finish();

            }});
    }
}
