/*
 * Shows a workout list, one row per Workout with an image, its name and an x-prefixed repetition
 * count. Glide loads the image as an animated GIF when Main2Activity.isGif accepts the URL, and as
 * a still image otherwise, with the same placeholder in both cases.
 */
package com.example.admin.workout.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.admin.workout.R;
import com.example.admin.workout.activity.Main2Activity;
import com.example.admin.workout.model.Workout;

import java.util.List;

public class WorkoutAdapter extends BaseAdapter{

    private List<Workout> list;
    private Context context;

    public WorkoutAdapter(List<Workout> list,Context context) {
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
            // Rows are reused after this, so each call sets every view again.
            view= LayoutInflater.from(context).inflate(R.layout.item_workout,null);
        }

        ImageView img_workout_item=view.findViewById(R.id.img_workout_item);
        TextView txtNameWorkout=view.findViewById(R.id.txtNameWorkout);
        TextView txtNumberOfWorkOuts=view.findViewById(R.id.txtNumberOfWorkOuts);

        Workout item= list.get(i);
        String url=item.getUrl();
        // Logs the name, the URL and the GIF check under the tag jLog on every bind.
        Log.d("jLog",item.getName()+" "+url+"  "+ Main2Activity.isGif(url));

        // The same isGif check decides the loader, so a URL logged as true is loaded with asGif.
        if (Main2Activity.isGif(url)){
            Glide.with(context).asGif().load(url).placeholder(R.drawable.workout1).into(img_workout_item);
        }else{
            Glide.with(context).load(url).placeholder(R.drawable.workout1).into(img_workout_item);
        }

        txtNameWorkout.setText(item.getName());
        // A count of 12 shows as x12.
        txtNumberOfWorkOuts.setText("x"+item.getNumber());

        // Both fonts are loaded from assets on each getView call.
        Typeface fontMontserratReg = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.ttf");
        txtNumberOfWorkOuts.setTypeface(fontMontserratReg);
        Typeface fontMontserrat = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-SemiBold.ttf");
        txtNameWorkout.setTypeface(fontMontserrat);

        return view;
    }
}
