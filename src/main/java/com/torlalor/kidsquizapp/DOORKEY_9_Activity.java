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

/**
 * One level: the player spells answer by tapping letter tiles. After six taps the text is checked,
 * and a match opens a popup leading to DOORKEY_10_Activity.
 */
public class DOORKEY_9_Activity extends AppCompatActivity {
    /**
     * Compared with a case-sensitive equals, so the tile letters must also be upper case.
     */
    private  String answer = "AMAZON";
    /**
     * With buttn2, these six tiles hold each letter of answer as often as it occurs (A twice), so
     * a correct spelling uses every tile once.
     */
    private String[] buttn = {"N","M","Z"};
    private String[] buttn2 = {"A","O","A"};
    private Button skip, nextButton;
    Dialog epicDialog; //popup screen dialogue
    private InterstitialAd interstitialAd; // intertestial ad  add here


    /**
     * Counts taps since the last check. It runs from 0 to maximum, and doValidate sets it back to
     * 0.
     */
    private int minimum = 0;
    /**
     * Must equal answer.length() (6). The check runs only when the tap count reaches this value,
     * so any other number means the text can never equal answer.
     */
    private int maximum = 6; //define maximum text here


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_d_o_o_r_k_e_y_9_);
        loadads();

        // Shuffled in place before the tiles are built, so tile order changes per launch while the
        // letter set stays the same.
        buttn = ShuffleArray(buttn);
        buttn2 = ShuffleArray(buttn2);

        skip = findViewById(R.id.skipBtn);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the ad is shown, onAdClosed handles the move to DOORKEY_10_Activity.
                // Navigating here as well would start it twice.
                if(interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }else {
                    Intent intent = new Intent(DOORKEY_9_Activity.this, DOORKEY_10_Activity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        epicDialog = new Dialog(this);//for popup screens


        for(String t:buttn){
            addView(findViewById(R.id.buttnKeys),t,findViewById(R.id.editmytext));

        }
        for(String t:buttn2){
            addView(findViewById(R.id.buttnKeys2),t,findViewById(R.id.editmytext));

        }

        maximum = 6;//its optional

    }
    /**
     * Fisher-Yates shuffle in place; the same array is returned. For length 3, i=2 swaps with
     * index 0..2, then i=1 swaps with 0..1. Arrays of length 0 or 1 are left as they are.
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

    private void addView(LinearLayout target,final String text,final EditText editText){
        LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);// define parametrices
        layoutParams.rightMargin = 20;//add margin space
        TextView tv = new TextView(this);//textview is created
        tv.setLayoutParams(layoutParams);// added layout parameters to textview
        tv.setClickable(true);//set true
        tv.setFocusable(true);// set focusansbe true
        tv.setBackground(getResources().getDrawable(R.drawable.greendoorkey));//add background
        tv.setTextColor(getResources().getColor(R.color.popColor));
        tv.setGravity(Gravity.CENTER);//set gravity center
        tv.setText(text);// hold text
        tv.setTextSize(30);//size of the text
        tv.setOnClickListener(new View.OnClickListener() {// when textviw is clicked
            @Override
            public void onClick(View v) {

                myMediaplayer();//mediaplayer played when clicked
                // Taps after the count reaches maximum are ignored until doValidate resets it.
                // Tiles stay enabled, so one tile can be tapped more than once; only the total is
                // limited.
                if(minimum<maximum) {
                    minimum ++;
                    // minimum is already incremented here, so 1 marks the first tap of an attempt.
                    // Leftover text is cleared before the first letter is added.
                    if (minimum == 1){ //when clicked on text editor text edit clears
                        editText.setText("");
                    }
                    editText.setText(editText.getText().toString()+text);//set text with previous text
                    if (minimum == maximum) {
                        doValidate(); //validate when on maximum
                    }
                }
            }
        });
        target.addView(tv);//textview added
    }

    private void doValidate(){
        // Reset first, so the next tap starts a new attempt whether this one matched or not.
        minimum = 0;
        EditText editText = findViewById(R.id.editmytext);
        if(editText.getText().toString().equals(answer)){
            // The colour string is #AARRGGBB. The tint stays after the text is cleared and shows
            // the result of the last attempt.
            editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6614FF00")));// when editotext colour changes
            Doorpopup1();//popup called
            editText.setText(""); //when finished level editor text is cleared

            rightAnswer(); //right answer sound
        }else{
            editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#75FF0000")));//when editotext colour changes
            editText.setText("");//editor is cleared
            wrongAnswer();// when test validatin fails wrong answer sound

        }
    }

    public void Doorpopup1(){
        // Content and listener are set again on each correct answer; the same Dialog object is
        // reused.
        epicDialog.setContentView(R.layout.doorpopup9);
        nextButton= epicDialog.findViewById(R.id.nextDoorBtn9);
        nextButton.setOnClickListener(new View.OnClickListener() { //when text is clicked on
            @Override
            public void onClick(View v) {
                myMediaplayer();  //media player called
                Intent intent = new Intent(DOORKEY_9_Activity.this,DOORKEY_10_Activity.class);// intent created for loading next page
                startActivity(intent);
                epicDialog.dismiss();
                finish();

            }
        });
        // A transparent window background, so only what the popup layout draws is visible.
        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();

    }

    private void myMediaplayer(){
        MediaPlayer mediaSound = MediaPlayer.create(this, R.raw.clickbutton);// sound when btn clicked
        mediaSound.setOnCompletionListener(MediaPlayer::release);
        mediaSound.start();
    }
    private void wrongAnswer(){
        MediaPlayer mediaSound = MediaPlayer.create(this, R.raw.wrong);// sound when answer is wrong
        mediaSound.setOnCompletionListener(MediaPlayer::release);
        mediaSound.start();
    }
    private void rightAnswer(){
        MediaPlayer mediaSound = MediaPlayer.create(this, R.raw.right);// sound when answer is right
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
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // A new ad is requested, then the next level is opened, because showing the ad
                // took the place of direct navigation in the skip handler.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                Intent there = new Intent(DOORKEY_9_Activity.this, DOORKEY_10_Activity.class);
                startActivity(there);
                finish();

            }
        });

    }
}
