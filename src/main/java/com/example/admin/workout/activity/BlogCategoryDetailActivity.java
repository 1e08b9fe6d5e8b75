/*
 * Shows the blog posts of one category chosen by the "positionOfBlogCategory" extra, and opens
 * BlogDetailActivity for a tapped post. onCreate binds the views, reads the category from the
 * shared MyApplication.BLOG_LIST, fills the title and the list, and wires the back arrow. The
 * category index is kept in pos so each item click can pass both indices on, and
 * BlogDetailActivity reads the same two extra keys, so the key names must stay in step.
 */
package com.example.admin.workout.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.example.admin.workout.adapter.BlogPostAdapter;
import com.example.admin.workout.model.BlogPost;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

public class BlogCategoryDetailActivity extends AppCompatActivity {

    /**
     * Category index from the intent, 0 when the extra is missing; it must be a valid index into
     * MyApplication.BLOG_LIST, because no bounds check is made here.
     */
    int pos;
    List<BlogPost> blogPostList;
    BlogPostAdapter blogPostAdapter;

    @BindView(R.id.nameBlogCategory)
    TextView nameBlogCategory;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.listViewBlogPost)
    ListView listViewBlogPost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_category_detail);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout and the fields stay null before it.
        ButterKnife.bind(this);
        pos = getIntent().getIntExtra("positionOfBlogCategory", 0);
        blogPostList = MyApplication.BLOG_LIST.get(pos).getBlogPostList();

        nameBlogCategory.setText(MyApplication.BLOG_LIST.get(pos).getName());
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        blogPostAdapter = new BlogPostAdapter(blogPostList, this);
        listViewBlogPost.setAdapter(blogPostAdapter);
        listViewBlogPost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BlogCategoryDetailActivity.this, BlogDetailActivity.class);
                // The adapter is built over blogPostList itself, so the row position is the post
                // index within this category; tapping the third row sends 2.
                intent.putExtra("position", position);
                intent.putExtra("positionOfBlogCategory", pos);
                startActivity(intent);
            }
        });

        //Set font
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-SemiBold.ttf");
        nameBlogCategory.setTypeface(type);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
