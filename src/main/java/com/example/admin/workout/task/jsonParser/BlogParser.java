/*
 * Turns a JSON array of blog categories into BlogCategory objects, each holding the BlogPost list
 * built from its nested "post" array. Each post copies its name, image and content, takes its
 * category's name as parent, and gets a created_at value reformatted for display. The first post
 * of every category is flagged. A missing field stops parsing and returns the categories finished
 * so far.
 */
package com.example.admin.workout.task.jsonParser;

import com.example.admin.workout.model.BlogCategory;
import com.example.admin.workout.model.BlogPost;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlogParser {

    // parse json blog to list blogCategory
    public static List<BlogCategory> parse(String result) {

        // prepare container
        List<BlogCategory> blogCategoryList = new ArrayList<>();

        try {
            // get json array
            JSONArray blogCategoryJSONArray = new JSONArray(result);

            // Categories keep the order of the JSON array, and posts keep the order of their
            // "post" array.
            for (int i = 0; i < blogCategoryJSONArray.length(); i++) {

                JSONObject blogCategoryJSONObject = (JSONObject) blogCategoryJSONArray.get(i);

                String blogCategName = (String) blogCategoryJSONObject.get("name");

                String blogCategUrl = (String) blogCategoryJSONObject.get("image");

                // An empty "post" array gives a category whose post list is empty.
                JSONArray blogPostJSONArray = (JSONArray) blogCategoryJSONObject.get("post");

                List<BlogPost> blogPostList = new ArrayList<>();

                for (int k = 0; k < blogPostJSONArray.length(); k++) {

                    JSONObject blogPostJSONObject = (JSONObject) blogPostJSONArray.get(k);

                    String blogPostName = (String) blogPostJSONObject.get("name");

                    String blogPostUrl = (String) blogPostJSONObject.get("image");

                    String blogPostContent = (String) blogPostJSONObject.get("content");

                    String time = (String) blogPostJSONObject.get("created_at");

                    // The date is reformatted from yyyy-MM-dd to a two-digit day, English short
                    // month name and four-digit year. Only the leading yyyy-MM-dd part of
                    // created_at has to match, because text after it is ignored. A created_at that
                    // does not begin with a date leaves the date empty.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

                    SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    // date stays null when parsing fails, which the empty-string fallback below
                    // depends on.
                    Date date = null;
                    try {
                        // SimpleDateFormat is lenient by default, so an out-of-range month or day
                        // rolls over into a later date instead of failing.
                        date = parser.parse(time);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String createTime = date == null ? "" : formatter.format(date);

                    BlogPost blogPost = new BlogPost();

                    blogPost.setName(blogPostName);

                    blogPost.setContent(blogPostContent);

                    // The post stores its category's name, the same value given to the category
                    // itself below.
                    blogPost.setNameParent(blogCategName);

                    blogPost.setUrl(blogPostUrl);

                    blogPost.setCreateTime(createTime);

                    // k restarts at 0 for every category, so exactly the first post of each
                    // non-empty category is flagged.
                    if (k == 0) {
                        blogPost.setFirstObject(true);

                    } else {
                        blogPost.setFirstObject(false);
                    }
                    blogPostList.add(blogPost);
                }

                BlogCategory blogCategory = new BlogCategory();

                blogCategory.setName(blogCategName);

                blogCategory.setUrl(blogCategUrl);

                blogCategory.setBlogPostList(blogPostList);

                // A category is added only after all of its posts are built. Because the catch
                // sits outside the outer loop, a missing field drops that category and every later
                // one.
                blogCategoryList.add(blogCategory);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An input that is not a JSON array gives an empty list.
        return blogCategoryList;
    }

}
