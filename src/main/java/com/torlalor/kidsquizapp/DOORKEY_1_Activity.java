/*
 * Runs the first door's spelling puzzle: the answer's letters are shuffled into two rows of tiles,
 * each tap appends a letter to the text field, and after as many taps as there are tiles the word
 * is checked. The counter minimum is shared by all tile listeners and by doValidate, which sets it
 * back to zero. A correct word shows a popup dialog whose button moves on to the second door,
 * while a wrong word clears the field. Skipping either shows a loaded interstitial, whose close
 * callback opens the second door, or opens it directly.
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

public class DOORKEY_1_Activity extends AppCompatActivity {
    private Button skip;
    Dialog epicDialog;

    private Button nextButton;
    private InterstitialAd interstitialAd;

    /**
     * Matched exactly and case-sensitively against the typed text.
     */
    private String answer = "DUBAI";
    /**
     * The two rows hold 3 + 2 tiles, one per letter of the five-letter answer.
     */
    private String[] buttn = {"A", "U", "I"};
    private String[] buttn2 = {"B", "D"};
    /**
     * Letters entered in the current attempt, shared by every tile listener.
     */
    private int minimum =0;
    /**
     * onCreate replaces this with the total tile count.
     */
    private int maximum=5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_o_o_r_k_e_y_1_);
        // Runs first, so interstitialAd is assigned before the skip listener can use it.
        loadads();
        // Shuffling happens before any tile is created, so the rows show the letters in a new
        // order on each visit.
        this.buttn= ShuffleArray(buttn);
        this.buttn2= ShuffleArray(buttn2);
        //Button Click listener
        skip = findViewById(R.id.skipBtn);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A ready ad is shown and the listener returns; onAdClosed then opens the next
                // door. Without a loaded ad the jump happens here.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    return;
                }
                Intent intent = new Intent(DOORKEY_1_Activity.this,DOORKEY_2_Activity.class);
                startActivity(intent);
                finish();

            }
        });

        // One dialog is created per screen, and Doorpopup1 fills and shows it.
        epicDialog = new Dialog(this);
        for(String s :buttn){
            addView(findViewById(R.id.buttnKeys), s,findViewById(R.id.editmytext));

        }
        for(String s :buttn2){
            addView(findViewById(R.id.buttnKeys2), s,findViewById(R.id.editmytext));

        }
        // 3 + 2 = 5, so the word is validated on the fifth tap.
        maximum = buttn.length+buttn2.length;
    }

    /**
     * In-place Fisher–Yates shuffle: for i from the last index down to 1, element i swaps with a
     * random position from 0 to i. For length 3, i = 2 picks among 3 slots, then i = 1 picks among
     * 2. The same array is returned.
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

        // Each tile is a clickable TextView added to the given row, so the row shows exactly the
        // shuffled letters.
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
                // Taps beyond the limit only play the click and change nothing.
                if (minimum < maximum) {
                    // The first tap of an attempt empties the field before writing its letter.
                    if (minimum == 0) {
                        editText.setText("");
                    }
                    // Tiles are not disabled after use, so repeated letters are possible and such
                    // a word fails the check.
                    editText.setText(editText.getText().toString() + s);
                    ++minimum;
                    // Example: the fifth tap raises minimum from 4 to 5, which equals maximum, so
                    // the word is checked.
                    if (minimum == maximum) {
                        doValidate();
                    }
                }
            }
        });

        ll.addView(textView);

    }

    private void doValidate() {
        // The counter is zeroed before the comparison, so both outcomes leave the screen ready for
        // a new attempt.
        minimum=0;

        EditText editText = findViewById(R.id.editmytext);
        if (editText.getText().toString().equals(answer)) {
            editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6614FF00")));



            // The dialog is shown first. The field is then cleared and the success sound plays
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
        // The dialog's layout and listener are set on every call, so the same Dialog can be shown
        // again.
        epicDialog.setContentView(R.layout.doorpopup1);
        nextButton = epicDialog.findViewById(R.id.nextDoorBtn1);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMediaplayer();


                Intent intent = new Intent(DOORKEY_1_Activity.this, DOORKEY_2_Activity.class);
                startActivity(intent);
                // The dialog is dismissed before finish() so it does not outlive the activity's
                // window.
                epicDialog.dismiss();
                finish();

            }
        });
        // The transparent window background lets the popup layout's own shape show without the
        // default dialog frame.
        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();

    }




    /**
     * A new player is made per click and releases itself on completion, so rapid taps do not cut
     * each other off.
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
     * Requests the banner and the interstitial. Closing the interstitial requests a new one and
     * moves on to the second door.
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
                Intent nextActivity = new Intent(DOORKEY_1_Activity.this, DOORKEY_2_Activity.class) ;
                startActivity(nextActivity); //start activity
                finish();
            }
        });
    }


}
