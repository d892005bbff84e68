/*
 * Runs the second door's spelling puzzle: the answer's letters are shuffled into tappable tiles,
 * each tap appends a letter to the text field, and after as many taps as there are tiles the word
 * is checked. Every letter sits in the first row and the second list is empty, so only one row of
 * tiles is created. The counter minimum is shared by the tile listeners and doValidate. A correct
 * word shows a dialog leading to the third door, a wrong one clears the field, and skipping goes
 * to the third door through the interstitial when one is loaded.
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

public class DOORKEY_2_Activity extends AppCompatActivity {
    private Button skip;
    Dialog epicDialog;

    private Button nextButton;
    private InterstitialAd interstitialAd;

    /**
     * Compared exactly, case included, with the typed text.
     */
    private String answer = "PUBG";
    /**
     * All four letters of the answer sit in this row, one tile each.
     */
    private String[] buttn = {"U", "B", "P","G"};
    /**
     * Empty, so no tiles go into the second row and it adds 0 to the tile count.
     */
    private String[] buttn2 = {};
    private int minimum =0;
    /**
     * Overwritten in onCreate with the total tile count, 4 + 0 = 4.
     */
    private int maximum=4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_o_o_r_k_e_y_2_);
        // Called before the skip listener exists, so interstitialAd is set by the time skip can be
        // pressed.
        loadads();
        this.buttn= ShuffleArray(buttn);
        // Shuffling an empty array returns it unchanged, because the loop never runs.
        this.buttn2= ShuffleArray(buttn2);
        //Button Click listener
        skip = findViewById(R.id.skipBtn);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If an ad is loaded it is shown, and its close callback opens the third door;
                // otherwise the jump happens here.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    return;
                }
                Intent intent = new Intent(DOORKEY_2_Activity.this,DOORKEY_3_Activity.class);
                startActivity(intent);
                finish();

            }
        });

        // A single dialog is kept for the correct-answer popup.
        epicDialog = new Dialog(this);
        for(String s :buttn){
            addView(findViewById(R.id.buttnKeys), s,findViewById(R.id.editmytext));

        }
        // With buttn2 empty this loop adds nothing.
        for(String s :buttn2){
            addView(findViewById(R.id.buttnKeys2), s,findViewById(R.id.editmytext));

        }
        // Gives 4, so the word is validated after the fourth tap.
        maximum = buttn.length+buttn2.length;
    }

    /**
     * Fisher–Yates shuffle in place: each index i from the end down to 1 swaps with a random index
     * in 0..i. For length 4 that means three swaps, choosing among 4, 3 and 2 positions. Arrays
     * shorter than 2 are returned untouched.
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

        // Tiles are created in code, so each row holds exactly the letters of its shuffled array.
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
                myMediaplayer();
                // Once the attempt is full, further taps only play the click.
                if (minimum < maximum) {
                    // The first letter of each attempt replaces the field's previous contents.
                    if (minimum == 0) {
                        editText.setText("");
                    }
                    // A tile can be tapped again, so the same letter may repeat and the word then
                    // fails the check.
                    editText.setText(editText.getText().toString() + s);
                    ++minimum;
                    // Example: the fourth tap moves minimum from 3 to 4, which equals maximum, so
                    // validation runs.
                    if (minimum == maximum) {
                        doValidate();
                    }
                }
            }
        });

        ll.addView(textView);

    }

    private void doValidate() {
        // Resetting first means the attempt after either a right or a wrong word starts from an
        // empty count.
        minimum=0;

        EditText editText = findViewById(R.id.editmytext);
        if (editText.getText().toString().equals(answer)) {
            editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6614FF00")));



            // The dialog appears first. Clearing the field and playing the success sound happen
            // behind it.
            Doorpopup1();
            editText.setText("");
            rightAnswer();
        } else {
            editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#75FF0000")));
            editText.setText("");
            wrongAnswer();
        }
    }

    public void Doorpopup1() {
        // The popup layout and its button listener are set on each call to the shared Dialog.
        epicDialog.setContentView(R.layout.doorpopup2);
        nextButton = epicDialog.findViewById(R.id.nextDoorBtn2);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMediaplayer();


                Intent intent = new Intent(DOORKEY_2_Activity.this, DOORKEY_3_Activity.class);
                startActivity(intent);
                // Dismissing before finish() keeps the dialog from outliving the activity's
                // window.
                epicDialog.dismiss();
                finish();

            }
        });
        // A transparent window background removes the default dialog frame around the popup
        // layout.
        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();

    }




    /**
     * Each click gets a new player, freed when its sound completes.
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
     * requested and the third door opens.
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
                Intent nextActivity = new Intent(DOORKEY_2_Activity.this, DOORKEY_3_Activity.class) ;
                startActivity(nextActivity); //start activity
                finish();
            }
        });
    }


}
