/*
 * Shows category children in a list, one row per CategoryChild with its image, name, workout
 * count, minutes and a three-icon level. Each getView call fully resets the reused row, and
 * updateResults replaces the list and redraws.
 */
package com.example.admin.workout.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.workout.R;
import com.example.admin.workout.model.CategoryChild;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoryItemAdapter extends BaseAdapter{

    private List<CategoryChild> list;
    private Context context;

    public CategoryItemAdapter(List<CategoryChild> list,Context context) {
        this.list = list;
        this.context=context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view==null){
            // Rows are reused after this, so every view below is set again for the current item.
            view= LayoutInflater.from(context).inflate(R.layout.item_catgory_children,null);
        }

        ImageView imgCategory=view.findViewById(R.id.imgCategory);
        TextView txtName=view.findViewById(R.id.txtName);
        TextView txtNumberOfWorkOuts=view.findViewById(R.id.txtNumberOfWorkOuts);
        TextView txtMin=view.findViewById(R.id.txtMin);
        ImageView level1=view.findViewById(R.id.level1);
        ImageView level2=view.findViewById(R.id.level2);
        ImageView level3=view.findViewById(R.id.level3);

        CategoryChild item= list.get(i);
        // Picasso shows a placeholder until the image loads.
        Picasso.get().load(item.getUrl()).placeholder(R.drawable.i_placeholder).into(imgCategory);
        txtName.setText(item.getName());
        // The count is the size of the child's workout list, so three workouts show "3 Workouts".
        txtNumberOfWorkOuts.setText(item.getWorkoutList().size()+" Workouts");
        // getMin is shown as it is, followed by " mins".
        txtMin.setText(item.getMin()+" mins");

        int level=item.getLevel();
        // Level n tints the first n icons, so level 2 tints level1 and level2. Values outside 1 to
        // 3 add no tint. A recycled row's tints are cleared first.
        level1.clearColorFilter();
        level2.clearColorFilter();
        level3.clearColorFilter();
        switch (level){
            case 1:
                // The colorAccent color from the resources is the tint for an active level.
                level1.setColorFilter(context.getResources().getColor(R.color.colorAccent));
                break;
            case 2:
                level1.setColorFilter(context.getResources().getColor(R.color.colorAccent));
                level2.setColorFilter(context.getResources().getColor(R.color.colorAccent));
                break;
            case 3:
                level1.setColorFilter(context.getResources().getColor(R.color.colorAccent));
                level2.setColorFilter(context.getResources().getColor(R.color.colorAccent));
                level3.setColorFilter(context.getResources().getColor(R.color.colorAccent));
        }

        // Fonts are loaded from assets on each call: SemiBold for the name, and Regular for the
        // count and the minutes.
        Typeface fontMontserrat = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-SemiBold.ttf");
        txtName.setTypeface(fontMontserrat);
        fontMontserrat = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.ttf");
        txtNumberOfWorkOuts.setTypeface(fontMontserrat);
        txtMin.setTypeface(fontMontserrat);

        return view;
    }

    /**
     * Replaces the list reference, not its contents, then redraws from the new list.
     */
    public void updateResults(List<CategoryChild> list) {
        this.list=list;
        //Triggers the list update
        notifyDataSetChanged();
    }
}
