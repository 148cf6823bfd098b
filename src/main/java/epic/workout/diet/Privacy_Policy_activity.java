/*
 * Shows the app's privacy policy, from the privacy_policy_text string; the toolbar's up arrow
 * closes the screen.
 */
package epic.workout.diet;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class Privacy_Policy_activity extends AppCompatActivity {
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so that the findViewById call below can find the toolbar.
        setContentView(R.layout.privacy_policy);
        toolbar = findViewById(R.id.toolbarPrivacy);
        setSupportActionBar(toolbar);
        // The up arrow is turned on only after setSupportActionBar has made this toolbar the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whichever screen started it.
                finish();
            }
        });
    }
}
