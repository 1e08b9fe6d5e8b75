/*
 * Walks from the Blog screen to a category and then to one post, with texts from the content
 * server. Each activity is built from the intent the previous one started.
 */
package com.example.admin.workout;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.workout.activity.BlogCategoryDetailActivity;
import com.example.admin.workout.activity.BlogDetailActivity;
import com.example.admin.workout.activity.Main2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.example.admin.workout.WorkoutsTest.clickItem;
import static com.example.admin.workout.WorkoutsTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BlogTest {

    @Test
    public void blogScreenLeadsToAPostsContent() throws Exception {
        Start.host();
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        main.findViewById(R.id.btnBlog).performClick();
        shadowOf(main.getMainLooper()).idle();
        ListView categories = main.findViewById(R.id.listView);
        // Categories load in the background, so the test waits until the server's two categories
        // are both in the adapter.
        Start.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 2);
        assertEquals("Training", ((TextView) clickItem(categories, 1)).getText().toString());
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The clicked position travels as positionOfBlogCategory; -1 is only the fallback when the
        // extra is missing.
        assertEquals(1, intent.getIntExtra("positionOfBlogCategory", -1));

        BlogCategoryDetailActivity category = Robolectric.buildActivity(BlogCategoryDetailActivity.class, intent).setup().get();
        assertEquals("Training", text(category.getWindow().getDecorView(), R.id.nameBlogCategory));
        ListView posts = category.findViewById(R.id.listViewBlogPost);
        // Posts show their date in the short day, month, year form that ParserTest checks for
        // BlogParser.
        assertEquals("30 Jan 2024", text(clickItem(posts, 0), R.id.txtTime));
        intent = shadowOf(category).getNextStartedActivity();

        BlogDetailActivity post = Robolectric.buildActivity(BlogDetailActivity.class, intent).setup().get();
        assertEquals("Why rest days matter", text(post.getWindow().getDecorView(), R.id.txtBlogTitle));
        assertEquals("Muscles grow stronger while you rest, so plan one or two easy days each week.",
                text(post.getWindow().getDecorView(), R.id.txtContent).trim());
        ImageView thumbnail = post.findViewById(R.id.imgBlogThumbnail);
        // The thumbnail arrives through Picasso from the server, so the test waits until a
        // drawable is set.
        Start.waitFor(() -> thumbnail.getDrawable() != null);
    }
}
