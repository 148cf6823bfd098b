/*
 * Shows the diagonal crunch instructions with no ad code. onCreate sets the layout, makes the
 * toolbar's up arrow call finish, starts a looping one-frame image and writes three bullet lines
 * into the text view.
 */
package epic.workout.diet.full;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import epic.workout.diet.R;

public class DiagonalCrunch extends AppCompatActivity {
    Toolbar toolbar;
    TextView txtBasic;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diagonal_crunch);
        toolbar=findViewById(R.id.toolbarDiagonalCrunch);
        setSupportActionBar(toolbar);
        // Valid only because the previous line made the toolbar the support action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtBasic=findViewById(R.id.txtDiagonalCrunch);
        AnimationDrawable frameAnimation=new AnimationDrawable();
        // Adds one frame from the deadlift drawable shown for 2000 ms. setOneShot(false) makes the
        // animation cycle, so the same image stays on screen.
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.deadlift),2000);
        frameAnimation.setOneShot(false);
        ImageView imageView = findViewById(R.id.imageViewDiagonalCrunch);
        imageView.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();
        txtBasic.setText("•\tLie down, arms open and reaching out to sides on diagonal, legs apart and reaching straight up\n"+
                "•\tReach right arm towards left foot\n"+
        "•\tReach left arm towards right foot\n");
    }
}
