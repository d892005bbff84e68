/*
 * Runs one letter-tile puzzle. The answer's letters are shuffled into three rows of tappable
 * tiles, and each tap adds its letter to a shared editor. Once as many taps as the answer has
 * letters have been made, the word is checked. A right word opens a dialog whose button moves to
 * EMOJIQUIZ_5_Activity, and a wrong one clears the editor for another try. The skip button, and
 * the closing of the interstitial ad, lead to that same next screen.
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

public class EMOJIEQUIZ_4_Activity extends AppCompatActivity {

    /**
     * Checked against the built text with exact, case-sensitive equals. Its nine letters are
     * exactly the nine tiles in the three arrays below, so changing it means changing the tiles
     * and maximum together.
     */
    private String answer = "SPIDERMAN";
    private String[] buttn = {"A","N","P","R"};
    private String[] buttn2 = {"M","S","I"};
    private String[] buttn3 = {"D","E"};
    private Button skip,nextButton;
    Dialog epicDialog; //popup screen dialogue
    private InterstitialAd interstitialAd;// intertestial ad  add here

    /**
     * Counts taps in the current attempt, from 0 up to maximum. doValidate resets it to 0, so it
     * decides both when the editor is cleared and when validation runs.
     */
    private int minimum = 0;
    /**
     * Number of taps that ends an attempt. It must equal answer.length(), which is 9, or the check
     * fires at the wrong length and can never match.
     */
    private int maximum = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_e_m_o_j_i_e_q_u_i_z_4_);
        // interstitialAd must be assigned before the skip button can be tapped, and loadads
        // assigns it here.
        loadads();

        // Each row is shuffled in place, so tile order changes on every launch, but letters never
        // move between rows.
        buttn = ShuffleArray(buttn);
        buttn2 = ShuffleArray(buttn2);
        buttn3= ShuffleArray(buttn3);

        skip = findViewById(R.id.skipBtn);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the ad is ready it is shown, and the move to the next quiz happens later in
                // onAdClosed. Otherwise the move happens at once.
                if(interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }else {
                    Intent intent = new Intent(EMOJIEQUIZ_4_Activity.this, EMOJIQUIZ_5_Activity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        epicDialog = new Dialog(this);//for popup screens

        // One tile per array entry. Every tile writes into the same editmytext field, so the rows
        // differ only in where they sit.
        for(String t:buttn){
            addView(findViewById(R.id.buttnKeys),t,findViewById(R.id.editmytext));

        }
        for(String t:buttn2){
            addView(findViewById(R.id.buttnKeys2),t,findViewById(R.id.editmytext));

        }
        for(String t:buttn3){
            addView(findViewById(R.id.buttnKeys3),t,findViewById(R.id.editmytext));

        }



        maximum = 9;//its optional
    }

    /**
     * Fisher–Yates shuffle done in place: for i from the last index down to 1, entry i is swapped
     * with a random index in 0..i. For the four-entry row, i takes 3, 2, 1 with index drawn from
     * 0..3, 0..2, 0..1. The caller's array itself is reordered and the same reference is returned.
     */
    private String[] ShuffleArray(String[] array){
        Random rng = new Random();
        for (int i = array.length - 1; i > 0; i--) {
            int index = rng.nextInt(i + 1);
            // Simple swap
            String a = array[index];
            array[index] = array[i];
            array[i] = a;
        }
        return array;
    }

    /**
     * Builds one letter tile and adds it to target. Tiles are never disabled, so one tile can be
     * tapped again and again, adding its letter each time. Only the tap count, not which tiles
     * were used, decides when validation runs.
     */
    private void addView(LinearLayout target, final String text, final EditText editText){
        LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = 20;
        TextView tv = new TextView(this);
        tv.setLayoutParams(layoutParams);
        tv.setClickable(true);
        tv.setFocusable(true);
        tv.setBackground(getResources().getDrawable(R.drawable.emojikeys));
        tv.setTextColor(getResources().getColor(R.color.brown));
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextSize(30);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myMediaplayer();
                if(minimum<maximum) {// if minimum is less than maximum, code functions here
                    if (minimum == 0){ //when minimum =0 editor text is cleared
                        editText.setText("");
                    }
                    // Counted before the letter is added, so the ninth tap makes minimum equal 9
                    // and the complete text is checked in the same click.
                    minimum ++;
                    editText.setText(editText.getText().toString()+text);
                    if (minimum == maximum) {
                        doValidate();
                    }
                }
            }
        });
        target.addView(tv);
    }

    /**
     * Resets the counter first, so the next tap starts a fresh attempt whatever the outcome. The
     * tint set below stays on the field until the next validation, while the text is cleared on
     * both branches.
     */
    private void doValidate(){
        minimum = 0; //minimum set to 0
        EditText editText = findViewById(R.id.editmytext);
        if(editText.getText().toString().equals(answer)){  //when text inside editor matches static answer
            editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6614FF00")));
            // The dialog is shown before the field is cleared and the sound plays. The activity
            // stays open until the dialog's button is pressed.
            Doorpopup1();// popup screen called
            editText.setText(""); // when finished level editor text is cleared
            rightAnswer();//right answer
        }else{
            editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#75FF0000")));
            editText.setText("");//editor is cleared
            wrongAnswer();// wrong answr sound
        }
    }

    public void Doorpopup1(){ //popup screen shown here
        // Layout and listener are set again on each call, on the single epicDialog created in
        // onCreate.
        epicDialog.setContentView(R.layout.emoji_quiz_4);
        nextButton= epicDialog.findViewById(R.id.nextEmoji4);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMediaplayer();
                Intent intent = new Intent(EMOJIEQUIZ_4_Activity.this,EMOJIQUIZ_5_Activity.class); // intent to loads next page
                startActivity(intent);
                epicDialog.dismiss();
                finish();

            }
        });
        // A transparent window background makes the popup layout's own background show instead of
        // the default dialog frame.
        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();

    }

    /**
     * Each call creates a new player that releases itself when playback completes, so quick
     * repeated taps each get their own player.
     */
    private void myMediaplayer(){
        MediaPlayer mediaSound = MediaPlayer.create(this, R.raw.clickbutton);// clickbtn sound played
        mediaSound.setOnCompletionListener(MediaPlayer::release);
        mediaSound.start();
    }
    private void wrongAnswer(){
        MediaPlayer mediaSound = MediaPlayer.create(this, R.raw.wrong);//wrng answer player
        mediaSound.setOnCompletionListener(MediaPlayer::release);
        mediaSound.start();
    }
    private void rightAnswer(){
        MediaPlayer mediaSound = MediaPlayer.create(this, R.raw.right);// right answer player
        mediaSound.setOnCompletionListener(MediaPlayer::release);
        mediaSound.start();
    }
    private void loadads(){
        AdView adView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd=new InterstitialAd(this);// intertestial add starts here
        interstitialAd.setAdUnitId(getResources().getString(R.string.intertstitialAd_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // After the interstitial closes, a new ad is requested and the activity hands over to
        // EMOJIQUIZ_5_Activity, matching the skip button's no-ad branch.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                interstitialAd.loadAd(new AdRequest.Builder().build());
                Intent there = new Intent(EMOJIEQUIZ_4_Activity.this, EMOJIQUIZ_5_Activity.class);//intent created here
                startActivity(there);
                finish();

            }
        });

    }
}
