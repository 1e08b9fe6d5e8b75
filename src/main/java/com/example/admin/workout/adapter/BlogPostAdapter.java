/*
 * Shows blog posts in a list, one row per BlogPost with its image, name and creation time.
 * updateResults swaps in a new list and redraws.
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
import com.example.admin.workout.model.BlogPost;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BlogPostAdapter extends BaseAdapter{

    private List<BlogPost> list;
    private Context context;

    public BlogPostAdapter(List<BlogPost> list,Context context) {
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
            // Rows are reused after this, so each call sets every view again for the current post.
            view= LayoutInflater.from(context).inflate(R.layout.item_blog_post,null);
        }

        ImageView imgBlog=view.findViewById(R.id.imgBlog);
        TextView txtName=view.findViewById(R.id.txtName);
        TextView txtTime=view.findViewById(R.id.txtTime);

        BlogPost item= list.get(i);
        // Picasso shows the placeholder image until the post's image loads into the row.
        Picasso.get().load(item.getUrl()).placeholder(R.drawable.blog1radius).into(imgBlog);
        txtName.setText(item.getName());
        txtTime.setText(item.getCreateTime());
        // The font is loaded from assets on every getView call.
        Typeface fontMontserrat = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-SemiBold.ttf");
        txtName.setTypeface(fontMontserrat);

        return view;
    }

    /**
     * Replaces the list reference instead of copying it, so getCount and getView read the new list
     * from here on.
     */
    public void updateResults(List<BlogPost> list) {
        this.list=list;
        //Triggers the list update
        notifyDataSetChanged();
    }
}
