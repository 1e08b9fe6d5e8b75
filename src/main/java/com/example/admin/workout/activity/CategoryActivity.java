/*
 * Lists the workouts of one sub-category, found through the "position" and "positionChild" extras
 * in MyApplication.CATEGORY_LIST, together with its name, its workout count and a difficulty
 * display of one to three icons. A tapped workout opens CategoryItemDetailActivity with the two
 * category indices plus the workout index, and that screen reads them under the same keys.
 */
package com.example.admin.workout.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.admin.workout.MyApplication;
import com.example.admin.workout.R;
import com.example.admin.workout.adapter.WorkoutAdapter;
import com.example.admin.workout.model.CategoryChild;
import com.example.admin.workout.model.Workout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class CategoryActivity extends AppCompatActivity {
    @BindView(R.id.level1)
    ImageView level1;
    @BindView(R.id.level2)
    ImageView level2;
    @BindView(R.id.level3)
    ImageView level3;
    @BindView(R.id.txtNumberOfWorkOuts)
    TextView txtNumberOfWorkOuts;
    @BindView(R.id.nameWorkout)
    TextView nameWorkout;
    @BindView(R.id.listViewCategory2)
    ListView listViewCategory2;
    @BindView(R.id.imgBack)
    ImageView imgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);
        // Both indices default to 0 when absent and must be valid for CATEGORY_LIST and its child
        // list, because they are used without a bounds check.
        int position = getIntent().getIntExtra("position", 0);
        int positionChild = getIntent().getIntExtra("positionChild", 0);
        CategoryChild categoryChild = MyApplication.CATEGORY_LIST.get(position).getCategoryChildList().get(positionChild);
        // The count comes from the list size: a child with 5 workouts shows "5 Workouts", and an
        // empty one shows "0 Workouts".
        txtNumberOfWorkOuts.setText(categoryChild.getWorkoutList().size() + " Workouts");
        nameWorkout.setText(categoryChild.getName());
        // The adapter is built over the same list the click listener reads, so a row position is
        // directly the workout index.
        WorkoutAdapter workoutAdapter = new WorkoutAdapter(categoryChild.getWorkoutList(), getApplicationContext());
        listViewCategory2.setAdapter(workoutAdapter);

        listViewCategory2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int posOfWorkout, long id) {
                Workout workout = categoryChild.getWorkoutList().get(posOfWorkout);
                Intent intent = new Intent(CategoryActivity.this, CategoryItemDetailActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("positionChild", positionChild);
                intent.putExtra("positionOfWorkout", posOfWorkout);
                startActivity(intent);
            }
        });

        // Levels fill the icons from the left: level 2 tints level1 and level2 with colorAccent
        // and leaves level3 untinted, and any value outside 1 to 3 tints none.
        int level = categoryChild.getLevel();
        switch (level){
            case 1:
                level1.setColorFilter(getResources().getColor(R.color.colorAccent));
                break;
            case 2:
                level1.setColorFilter(getResources().getColor(R.color.colorAccent));
                level2.setColorFilter(getResources().getColor(R.color.colorAccent));
             break;
            case 3:
                level1.setColorFilter(getResources().getColor(R.color.colorAccent));
                level2.setColorFilter(getResources().getColor(R.color.colorAccent));
                level3.setColorFilter(getResources().getColor(R.color.colorAccent));
           break;
            default:
            break;
        }

        // The back arrow behaves like the system back action for this screen.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Wraps the base context so ViewPump can intercept view inflation; this runs before onCreate,
     * so it covers the layout inflated there.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
