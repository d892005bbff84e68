/*
 * Runs one spelling puzzle: the answer's letters are shuffled into two rows of tappable tiles,
 * each tap appends its letter to the text field, and once as many letters as there are tiles have
 * been entered the word is checked. The tap counter minimum is shared by every tile listener and
 * by doValidate, which resets it to zero. A correct word opens the score screen and closes this
 * one, while a wrong word clears the field for another try. The skip button and the interstitial's
 * close callback lead to the same score screen.
 */
package com.torlalor.kidsquizapp;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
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

public class DOORKEY_10_Activity extends AppCompatActivity {
    private Button skip;
    Dialog epicDialog;

    private InterstitialAd interstitialAd;

    /**
     * The typed word must equal this exactly, and the comparison is case-sensitive, so the tiles
     * carry upper-case letters.
     */
    private String answer = "DORAEMON";
    /**
     * Letters for the first tile row. Together with buttn2 they hold each letter of the answer
     * once: 4 + 4 letters for the 8 of the answer.
     */
    private String[] buttn = {"E", "A", "O","N"};
    private String[] buttn2 = {"R", "O", "M","D"};
    /**
     * Letters typed in the current attempt; every tile listener reads and updates it.
     */
    private int minimum =0;
    /**
     * Letters needed per attempt; onCreate overwrites this initial value with the total tile
     * count.
     */
    private int maximum=8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_o_o_r_k_e_y_10_);
        // Loading runs before the skip listener is set up, so interstitialAd is assigned before
        // that listener can read it.
        loadads();
        // The arrays are shuffled in place before the tiles are built, so the tile order changes
        // on each visit while the letters stay the same.
        this.buttn= ShuffleArray(buttn);
        this.buttn2= ShuffleArray(buttn2);
        //Button Click listener
        skip = findViewById(R.id.skipBtn);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When an ad is ready it is shown, and onAdClosed in loadads handles navigation;
                // otherwise the score screen opens at once.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    return;
                }
                Intent intent = new Intent(DOORKEY_10_Activity.this,DOORKEY_10_SCOR_Activity.class);
                startActivity(intent);
                finish();

            }
        });

        epicDialog = new Dialog(this);
        // One tile is made per letter, the top row from buttn and the second row from buttn2, and
        // all of them write into the same text field.
        for(String s :buttn){
            addView(findViewById(R.id.buttnKeys), s,findViewById(R.id.editmytext));

        }
        for(String s :buttn2){
            addView(findViewById(R.id.buttnKeys2), s,findViewById(R.id.editmytext));

        }
        // Here 4 + 4 = 8, which matches the eight-letter answer, so the word is checked right
        // after the eighth tap.
        maximum = buttn.length+buttn2.length;
    }

    /**
     * Fisher–Yates shuffle: walking i down from the last index, it swaps element i with a random
     * index from 0 to i. The array is changed in place and the same reference is returned. Length
     * 0 or 1 leaves it unchanged.
     */
    private String[] ShuffleArray(String[] array){
        Random rand = new Random();
        for (int i = array.length - 1; i > 0; i--)
        {
            int index = rand.nextInt(i + 1);
            // Simple swap
            String a = array[index];
            array[index] = array[i];
            array[i] = a;
        }

        return array;
    }

    //Add text views to linear layout
    private void addView(LinearLayout ll,String s,EditText editText){

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.rightMargin=20;

        TextView textView = new TextView(this);
        textView.setLayoutParams(layoutParams);
        textView.setClickable(true);
        textView.setFocusable(true);
        textView.setBackground(getResources().getDrawable(R.drawable.greendoorkey));
        textView.setTextColor(getResources().getColor(R.color.popColor));
        textView.setGravity(Gravity.CENTER);
        textView.setText(s);
        textView.setTextSize(30);


        //Textview Click Listener
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click sound plays even when the tap is ignored because the attempt is
                // already full.
                myMediaplayer();
                if (minimum < maximum) {
                    // The first letter of an attempt clears whatever the field held before.
                    if (minimum == 0) {
                        editText.setText("");
                    }
                    // Tiles stay active after a tap, so a letter can be entered twice; such a word
                    // just fails the check.
                    editText.setText(editText.getText().toString() + s);
                    ++minimum;
                    // Example: the eighth tap moves minimum from 7 to 8, which equals maximum, so
                    // the word is validated.
                    if (minimum == maximum) {
                        doValidate();
                    }
                }
            }
        });

        ll.addView(textView);

    }

    /**
     * The counter is reset before comparing, so on either outcome the next tap starts a fresh
     * attempt.
     */
    private void doValidate() {
        minimum=0;

        EditText editText = findViewById(R.id.editmytext);
        if (editText.getText().toString().equals(answer)) {
            editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6614FF00")));



            // finish() inside Doorpopup1 only schedules the close, so the clearing and the success
            // sound below still run.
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
     * Opens this door's score screen and takes the puzzle off the back stack.
     */
    public void Doorpopup1() {
        Intent intent = new Intent(DOORKEY_10_Activity.this,DOORKEY_10_SCOR_Activity.class);
        startActivity(intent);
        finish();
    }




    /**
     * Each sound gets its own player, which releases itself when playback completes, so
     * overlapping taps can all be heard.
     */
    private void myMediaplayer() {
        // to play audio
        MediaPlayer myMediaPlayer = MediaPlayer.create(this, R.raw.clickbutton); //Audio
        myMediaPlayer.setOnCompletionListener(MediaPlayer::release);
        myMediaPlayer.start();
    }
    private void wrongAnswer(){
        // to play audio
        MediaPlayer wrong = MediaPlayer.create(this, R.raw.wrong); //Audio
        wrong.setOnCompletionListener(MediaPlayer::release);
        wrong.start();
    }
    private void rightAnswer(){
        // to play audio
        MediaPlayer right = MediaPlayer.create(this, R.raw.right); //Audio
        right.setOnCompletionListener(MediaPlayer::release);
        right.start();
    }
    /**
     * Loads the banner and the interstitial. When the interstitial is closed, a fresh one is
     * requested and the score screen is opened.
     */
    private void loadads(){
        AdView adView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.intertstitialAd_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                interstitialAd.loadAd(new AdRequest.Builder().build());
                Intent nextActivity = new Intent(DOORKEY_10_Activity.this,DOORKEY_10_SCOR_Activity.class) ;
                startActivity(nextActivity); //start activity
                finish();
            }
        });
    }


}
