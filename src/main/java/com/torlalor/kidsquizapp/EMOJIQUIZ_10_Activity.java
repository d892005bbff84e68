/*
 * Runs a letter-tile puzzle whose answer has repeated letters. The eleven letters are shuffled
 * into three rows of tiles that add to a shared editor, and the word is checked once eleven taps
 * have been made. A right word goes straight to COMPLETESEN_Activity with no dialog, and a wrong
 * one clears the editor for another try. Skip shows the interstitial when it is ready and
 * otherwise opens CategoryActivity.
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

public class EMOJIQUIZ_10_Activity extends AppCompatActivity {
    /**
     * U, N and A each appear twice, and the tiles repeat them too. Only the final text is
     * compared, so either copy of a letter works in either position.
     */
    private String answer = "KUNGFUPANDA";
    private String[] buttn = {"D","U","F","A"};
    private String[] buttn2 = {"N","K","P","N"};
    private String[] buttn3 = {"A","G","U"};
    private Button skip;
    Dialog epicDialog; //popup screen dialogue
    private InterstitialAd interstitialAd;// intertestial ad  add here

    private int minimum = 0;
    /**
     * Must equal answer.length(), which is 11. That is also the total tile count across the three
     * arrays (4 + 4 + 3).
     */
    private int maximum = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_e_m_o_j_i_q_u_i_z_10_);
        loadads();


        // Shuffling stays within each row, so both N tiles always sit in buttn2.
        buttn = ShuffleArray(buttn);
        buttn2 = ShuffleArray(buttn2);
        buttn3= ShuffleArray(buttn3);

        skip = findViewById(R.id.skipBtn);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad-ready path leaves navigation to onAdClosed, and the other path opens
                // CategoryActivity at once.
                if(interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }else {
                    Intent intent = new Intent(EMOJIQUIZ_10_Activity.this, CategoryActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        epicDialog = new Dialog(this);//for popup screens
        // All three rows feed the same editmytext field.
        for(String t:buttn){
            addView(findViewById(R.id.buttnKeys),t,findViewById(R.id.editmytext));

        }
        for(String t:buttn2){
            addView(findViewById(R.id.buttnKeys2),t,findViewById(R.id.editmytext));

        }
        for(String t:buttn3){
            addView(findViewById(R.id.buttnKeys3),t,findViewById(R.id.editmytext));

        }

        maximum = 11;//its optional
    }

    /**
     * The same in-place Fisher–Yates shuffle. With three entries, i is 2 and then 1, swapping with
     * an index drawn from 0..2 and then 0..1.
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
     * Creates one tile. Repeated taps on the same tile keep adding its letter, and validation is
     * triggered only by the number of taps.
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
                if(minimum<maximum) {// if minimum is less than maximum, code functions her
                    if (minimum == 0){ //editor text got cleared
                        editText.setText("");
                    }
                    // Counted before the letter is added, so the eleventh tap makes minimum equal
                    // 11 and runs doValidate on the complete text, e.g. KUNGFUPANDA.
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
     * minimum is reset before comparing, so every outcome starts a new attempt of eleven taps. The
     * tint set on either branch stays until the next check.
     */
    private void doValidate(){
        minimum = 0;
        EditText editText = findViewById(R.id.editmytext);
        if(editText.getText().toString().equals(answer)){//when text inside editor matches static answer
            editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6614FF00")));
            // The lines after this still run, because finish only asks the activity to close, so
            // the field is cleared and the sound starts while it is finishing.
            Doorpopup1();
            editText.setText("");
            rightAnswer();
        }else{
            editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#75FF0000")));
            editText.setText("");
            wrongAnswer();
        }
    }

    /**
     * Shows no popup: it opens COMPLETESEN_Activity and finishes this activity, leaving epicDialog
     * unused.
     */
    public void Doorpopup1(){
        Intent there = new Intent(EMOJIQUIZ_10_Activity.this, COMPLETESEN_Activity.class);// intent created for loading next section page
        startActivity(there);
        finish();
    }

    /**
     * Each sound gets its own player that frees itself when playback completes.
     */
    private void myMediaplayer(){
        MediaPlayer mediaSound = MediaPlayer.create(this, R.raw.clickbutton);
        mediaSound.setOnCompletionListener(MediaPlayer::release);
        mediaSound.start();
    }
    private void wrongAnswer(){
        MediaPlayer mediaSound = MediaPlayer.create(this, R.raw.wrong);
        mediaSound.setOnCompletionListener(MediaPlayer::release);
        mediaSound.start();
    }
    private void rightAnswer(){
        MediaPlayer mediaSound = MediaPlayer.create(this, R.raw.right);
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
        // After the interstitial closes, another ad is requested and onBackPressed is called,
        // whereas the no-ad skip branch starts CategoryActivity.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                interstitialAd.loadAd(new AdRequest.Builder().build());
               onBackPressed();

            }
        });

    }
}
