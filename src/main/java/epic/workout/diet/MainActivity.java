/*
 * Start screen: a toolbar and a list of the app's screens; a tap on a row opens that screen.
 */
package epic.workout.diet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MainActivity extends AppCompatActivity {
    /**
     * The screens in the order of their titles in the main_screens array.
     */
    Class<?>[] screens = {BasicExercise.class, ABSExercise.class, ARMExercise.class, LEGExercise.class,
            ButtocksExercise.class, CardioExercise.class, FullExercise.class,
            BMICalculator.class, BodyFatCalculator.class, CalorieCalculator.class};
    Toolbar toolbar;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbarMain);
        setSupportActionBar(toolbar);
        listView = findViewById(R.id.listMain);
        listView.setAdapter(ArrayAdapter.createFromResource(this, R.array.main_screens, android.R.layout.simple_list_item_1));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int itemPosition, long itemId) {
                startActivity(new Intent(MainActivity.this, screens[itemPosition]));
            }
        });
    }
}
