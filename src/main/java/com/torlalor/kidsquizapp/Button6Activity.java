/*
 * Shows a menu screen whose six buttons lead to maths quiz screens, either directly or through a
 * choice popup. onCreate inflates the layout, requests a banner ad, sets up the toolbar and binds
 * every button: four of them open one of four popup layouts, and two start a quiz activity
 * straight away. All four popups share the single epicDialog, so each Custompopup method swaps in
 * its layout, looks up that layout's buttons again and attaches their listeners before showing it.
 * Popup buttons start the chosen quiz on top of this screen, and each popup's close image
 * dismisses the dialog.
 */
package com.torlalor.kidsquizapp;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Button6Activity extends AppCompatActivity

{

    /**
     * Menu buttons bound in onCreate. button7 to button10 open popups, while button11 and button12
     * start quiz screens directly.
     */
    private Button  button7,
    button8,
    button9,
    button10,
    button11,
    button12;

    /**
     * One dialog reused by all four popups. It is created in onCreate before any listener can
     * fire, which matters because each popup method calls setContentView on it.
     */
    Dialog epicDialog;
    /**
     * Buttons inside the popups. Each one is looked up only when its popup is built, so it stays
     * null until that popup has been opened, and it is reassigned every time the popup is shown
     * again.
     */
    private Button easy6,medium6,add1,add2, sub1,sub2,division , multiplication , ascending , descending;
    /**
     * Close images of the popups, found on the dialog the same way as the popup buttons.
     */
    ImageView closepopup6,closepopup7,closepopup8,closepopup9;


    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_button6);

        // Runs after setContentView because loadads finds the ad view in the inflated layout;
        // called earlier, that lookup would return null.
        loadads();

        button7 = findViewById(R.id.button7);
        button8 = findViewById(R.id.button8);
        button9 = findViewById(R.id.button9);
        button10 = findViewById(R.id.button10);
        button11 = findViewById(R.id.button11);
        button12 = findViewById(R.id.button12);

        epicDialog = new Dialog(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar set just above, so these calls must stay after
        // setSupportActionBar. The title comes from the launching intent's "title" extra and is
        // null when that extra is absent.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(   getIntent().getStringExtra("title")  );



        button7 .setOnClickListener(new View.OnClickListener(){

            @Override

            public void onClick(View view) {
                Custompopup7();
            }

        });

        button8 .setOnClickListener(new View.OnClickListener(){

            @Override

            public void onClick(View view) {
                Custompopup8();
            }

        });

        button9 .setOnClickListener(new View.OnClickListener(){

            @Override

            public void onClick(View view) {
                Custompopup9();
            }

        });


        // button10 opens the custompopup6 layout.
        button10 .setOnClickListener(new View.OnClickListener(){

            @Override

            public void onClick(View view) {
                Custompopup6();
            }

        });
        // button11 and button12 skip the popup and open a quiz screen directly.
        button11.setOnClickListener(new View.OnClickListener(){

            @Override

            public void onClick(View view) {

                final Intent intent = new Intent(Button6Activity.this ,MATHS_GK_Activity.class);

                // This screen stays underneath on the back stack.
                startActivity(intent);

            }

        });

        button12.setOnClickListener(new View.OnClickListener(){

            @Override

            public void onClick(View view) {

                final Intent intent = new Intent(Button6Activity.this ,CORRECTNOSPELING_Activity.class);

                startActivity(intent);

            }

        });

        }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow reports android.R.id.home. It closes this screen with finish, and
        // the call still falls through to the superclass, whose result is returned.
        if (id == android.R.id.home){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * Requests a banner ad with a default request into the adView of the current layout.
     */
    private void loadads() {
        // Load Banner ad start //

        final AdView adView = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Load Banner ad completed //

    }


    /**
     * Fills the shared dialog with the custompopup6 layout, which offers an easy and a medium
     * fill-in-the-blank quiz. Views are looked up on the dialog rather than the activity because
     * they belong to the dialog's layout, and the lookups must follow setContentView.
     */
    public void Custompopup6 (){

        epicDialog.setContentView(R.layout.custompopup6);

        closepopup6 = epicDialog.findViewById(R.id.closePopup6);
        easy6 = epicDialog.findViewById(R.id.easyBtn6);
        medium6 = epicDialog.findViewById(R.id.mediumBtn6);

        easy6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The dialog is not dismissed before the quiz starts, so it is still showing when
                // the user comes back to this screen.
                final Intent intent = new Intent(Button6Activity.this , MATHSFILLINTHE_BL_Activity.class);

                startActivity(intent);


            }
        });

        medium6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent = new Intent(Button6Activity.this , MATHS_FILL_IN_Activity.class);

                startActivity(intent);


            }
        });

        // Closing only dismisses the dialog; the views and listeners are rebuilt on the next popup
        // call.
        closepopup6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                epicDialog.dismiss();

            }
        });


        // Replaces the dialog window's default background with a transparent one so only the popup
        // layout's own background is visible. It is set each time, just before show.
        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        epicDialog.show();

    }

    /**
     * Same pattern as Custompopup6, using the custompopup7 layout with four choices: two addition
     * and two subtraction quizzes.
     */
    public void Custompopup7 (){

        epicDialog.setContentView(R.layout.custompopup7);

        closepopup7 = epicDialog.findViewById(R.id.closePopup7);

        add1 = epicDialog.findViewById(R.id.add1);
        add2 = epicDialog.findViewById(R.id.add2);
        sub1 = epicDialog.findViewById(R.id.sub1);
        sub2 = epicDialog.findViewById(R.id.sub2);

        add1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                final Intent intent = new Intent(Button6Activity.this , ADDITION_1_Activity.class);

                startActivity(intent);



            }
        });

        add2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent = new Intent(Button6Activity.this , ADDITION_2_Activity.class);

                startActivity(intent);


            }
        });

        sub1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent = new Intent(Button6Activity.this , SUBTRACTION_1_Activity.class);

                startActivity(intent);

            }
        });


        sub2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent = new Intent(Button6Activity.this , SUBTRACTION_2_Activity.class);

                startActivity(intent);


            }
        });

        closepopup7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                epicDialog.dismiss();

            }
        });


        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        epicDialog.show();

    }

    /**
     * Same pattern, using the custompopup8 layout with a division and a multiplication quiz.
     */
    public void Custompopup8 (){

        epicDialog.setContentView(R.layout.custompopup8);

        closepopup8 = epicDialog.findViewById(R.id.closePopup8);
        division = epicDialog.findViewById(R.id.divisionBtn);
        multiplication = epicDialog.findViewById(R.id.multiplicationBtn);

        division.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(Button6Activity.this , DIVISION_Activity.class);

                startActivity(intent);
            }
        });

        multiplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent = new Intent(Button6Activity.this , MULTIPLICATION_Activity.class);

                startActivity(intent);

            }
        });

        closepopup8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                epicDialog.dismiss();

            }
        });


        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        epicDialog.show();

    }

    /**
     * Same pattern, using the custompopup9 layout with ascending and descending order quizzes. The
     * view ids are used exactly as spelled in the layout.
     */
    public void Custompopup9 (){

        epicDialog.setContentView(R.layout.custompopup9);

        closepopup9 = epicDialog.findViewById(R.id.closePopup9);
        ascending = epicDialog.findViewById(R.id.asendinaBtn);
        descending = epicDialog.findViewById(R.id.decendingBtn);

        ascending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(Button6Activity.this , ASSENDINGORDER_Activity.class);

                startActivity(intent);
            }
        });

        descending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent = new Intent(Button6Activity.this, DESCENDINGORDER_Activity.class);

                startActivity(intent);

            }
        });

        closepopup9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                epicDialog.dismiss();

            }
        });


        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        epicDialog.show();

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
}
