/*
 * Shows one blog post, picked by a category index and a post index from the intent, with its
 * thumbnail, its title and its HTML body. Both indices default to 0 and go straight into
 * MyApplication.BLOG_LIST and that category's post list, so they must be valid there;
 * BlogCategoryDetailActivity sends them under the same keys.
 */
package com.example.admin.workout.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.admin.workout.MyApplication;
import com.example.admin.workout.R;
import com.example.admin.workout.model.BlogPost;
import com.squareup.picasso.Picasso;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class BlogDetailActivity extends AppCompatActivity {
    @BindView(R.id.imgBlogThumbnail)
    ImageView imgBlogThumbnail;
    @BindView(R.id.txtBlogTitle)
    TextView txtBlogTitle;
    @BindView(R.id.txtContent)
    TextView txtContent;
    @BindView(R.id.imgBack)
    ImageView imgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_detail);
        ButterKnife.bind(this);
        int position = getIntent().getIntExtra("position", 0);
        int positionOfBlogCategory = getIntent().getIntExtra("positionOfBlogCategory", 0);
        BlogPost blogPost = MyApplication.BLOG_LIST.get(positionOfBlogCategory).getBlogPostList().get(position);
        // Picasso fetches the thumbnail asynchronously and sets it on the view when it arrives, so
        // the rest of the screen does not wait for it.
        Picasso.get().load(blogPost.getUrl()).into(imgBlogThumbnail);
        txtBlogTitle.setText(blogPost.getName());
        // The content is parsed as HTML, so tags in it render as styled text instead of showing
        // literally.
        txtContent.setText(Html.fromHtml(blogPost.getContent()));
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //Set font
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-SemiBold.ttf");
        txtBlogTitle.setTypeface(type);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
